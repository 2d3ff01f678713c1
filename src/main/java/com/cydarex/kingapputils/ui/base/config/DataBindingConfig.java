package com.cydarex.kingapputils.ui.base.config;

import android.util.SparseArray;

import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

/**
 * 页面的数据绑定配置：布局、状态 ViewModel 及其变量 id，以及其他绑定变量（BR id → 值）。
 */
public class DataBindingConfig {
    private final int layout;
    private final int vmVariableId;
    private final BaseViewModel stateViewModel;
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layout, int vmVariableId, BaseViewModel stateViewModel) {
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

    public BaseViewModel getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    public DataBindingConfig addBindingParam(int variableId, Object object) {
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, object);
        }
        return this;
    }
}
