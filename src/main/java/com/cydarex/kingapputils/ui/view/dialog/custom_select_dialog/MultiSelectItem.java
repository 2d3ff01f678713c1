/*
 * Immutable row model for the multi-select list holding a label, an index and a checked flag, with
 * equals and hashCode over all three fields so the adapter's diff treats any field change as new
 * content.
 */
package com.cydarex.kingapputils.ui.view.dialog.custom_select_dialog;

import java.util.Objects;

public class MultiSelectItem {
    private final String text;
    /**
     * Serves as the identity key when lists are diffed, so it should be unique within one list.
     */
    private final int index;
    private final boolean isChecked;

    public MultiSelectItem(String text, int index, boolean isChecked) {
        this.text = text;
        this.index = index;
        this.isChecked = isChecked;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultiSelectItem that = (MultiSelectItem) o;
        return index == that.index &&
                isChecked == that.isChecked &&
                Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, index, isChecked);
    }
}
