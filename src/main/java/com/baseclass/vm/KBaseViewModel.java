package com.baseclass.vm;

import androidx.databinding.ObservableField;

import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

public abstract class KBaseViewModel extends BaseViewModel {
    public final ObservableField<String> itemTitle = new ObservableField<>();

    protected void failedCallback(Throwable e) {
        // Both branches use code -1. A null throwable gets the fixed "通讯失败" message instead of a
        // null one. setValue requires the main thread.
        ApiException exception = e != null ? new ApiException(e.getMessage(), -1) : new ApiException("通讯失败", -1);
        errorLiveData.setValue(exception);
    }

    public void prepareData() {
    }
}
