/*
 * Pairs a list item with a selection flag that can change, so an adapter can toggle selection
 * without touching the wrapped object.
 */
package com.cydarex.remote.entity.airgroup;

/**
 * 群组列表的一行：包装的数据及其是否被选中。
 */
public class AirGroupAdapterWrapperData<T> {

    /**
     * Fixed at construction. Only the selection flag can change later.
     */
    private T data;

    private boolean selected;

    public AirGroupAdapterWrapperData(T data, boolean selected) {
        this.data = data;
        this.selected = selected;
    }

    public T getData() {
        return data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
