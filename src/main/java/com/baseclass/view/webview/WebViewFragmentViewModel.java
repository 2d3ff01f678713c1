/*
 * Holds the web page's title as an observable field for data binding.
 */
package com.baseclass.view.webview;

import androidx.databinding.ObservableField;

import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

/**
 * 网页页面的状态：顶栏标题。
 */
public class WebViewFragmentViewModel extends BaseViewModel {
    public final ObservableField<String> itemTitle = new ObservableField<>();

    @Override
    protected BaseRepository initRepository() {
        // This model loads no data, so it returns no repository.
        return null;
    }
}
