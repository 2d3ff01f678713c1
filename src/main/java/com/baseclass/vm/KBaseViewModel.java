package com.baseclass.vm;

import androidx.databinding.ObservableField;

import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

import java.util.Objects;

public abstract class KBaseViewModel extends BaseViewModel {
    public final ObservableField<String> itemTitle = new ObservableField<>();

    protected void failedCallback(Throwable e) {
        // Both branches use code -1. A null throwable gets the fixed "通讯失败" message, and one
        // without a message its own name. setValue requires the main thread.
        ApiException exception = e != null ? new ApiException(Objects.toString(e.getMessage(), e.toString()), -1) : new ApiException("通讯失败", -1);
        errorLiveData.setValue(exception);
    }

    public void prepareData() {
    }
}
