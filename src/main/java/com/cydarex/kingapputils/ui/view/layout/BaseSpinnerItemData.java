package com.cydarex.kingapputils.ui.view.layout;

/**
 * Spinner entry: the title it shows (toString, which ArrayAdapter displays) and the value it stands for.
 */
public class BaseSpinnerItemData {
    private String title;
    private int value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return title;
    }
}
