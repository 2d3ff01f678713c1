/*
 * How a page binds its layout: the layout id and the state view model with its variable id, fixed
 * at construction. It also holds a map of further variable ids to values, filled by chained
 * addBindingParam calls.
 */
package com.cydarex.kingapputils.ui.base.config;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * 页面的数据绑定配置：布局、状态 ViewModel 及其变量 id，以及其他绑定变量（BR id → 值）。
 * 只有 BaseViewModel 类型的状态带 errorLiveData，由页面基类转给 doFailHandler。
 */
public class DataBindingConfig {
    private final int layout;
    private final int vmVariableId;
    private final ViewModel stateViewModel;
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layout, int vmVariableId, ViewModel stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getLayout() {
        return layout;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    /**
     * 状态 ViewModel，按调用处需要的类型返回（通常是 BaseViewModel）
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T getStateViewModel() {
        return (T) stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    public DataBindingConfig addBindingParam(int variableId, Object object) {
        // The first non-null value wins: addBindingParam(5, a).addBindingParam(5, b) keeps a,
        // because get finds a and the put is skipped.
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, object);
        }
        return this;
    }
}
