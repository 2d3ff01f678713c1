/*
 * Wraps any row value together with a flag that says whether the row can be edited.
 */
package com.cydarex.function.devciedeploy.model;

import com.baseclass.model.BaseModel;

/**
 * 调研信息的一行：包装的数据及其是否可编辑(未提交)。
 */
public class ResearchInfoWrapperModel<T> extends BaseModel {

    private T data;

    /**
     * False by default, so a new wrapper is read-only until setEditMode(true) is called.
     */
    private boolean editMode;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
