/*
 * Hosts a web page in a data-bound layout, whose title is bound through BR.vm to the view model's
 * itemTitle. Once the view exists, onViewCreated builds an AgentWeb inside webviewContainer from
 * the subclass's WebView, client and settings, and opens getUrl(). The WebView is resumed and
 * paused together with the fragment. onDestroy passes destruction to AgentWeb's lifecycle and then
 * drops both references.
 */
package com.baseclass.view.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.fragment.KmBaseFragment;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentWebViewBinding;

/**
 * 网页页面：顶栏（标题绑定 itemTitle）下的容器中用 AgentWeb 打开 getUrl()。
 * 子类提供 WebView、WebViewClient 与设置。
 */
public abstract class WebViewFragment extends KmBaseFragment {
    protected FragmentWebViewBinding mBinding;
    protected WebViewFragmentViewModel mState;
    protected AgentWeb mAgentWeb;
    private WebView mWebView;

    protected abstract WebViewClient getWebViewClient();

    protected abstract WebView getWebView();

    public abstract String getUrl();

    public abstract IAgentWebSettings getSettings();

    @Override
    protected void initViewModel() {
        // mState must be set before getDataBindingConfig runs, because the config passes it as the
        // binding variable.
        mState = getFragmentScopeViewModel(WebViewFragmentViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_web_view, BR.vm, mState);
    }

    @Override
    protected void prepareData() {
    }

    @Override
    protected void initCustomView() {
        // onViewCreated reads mBinding.webviewContainer, so this cast must already have run by
        // then.
        mBinding = (FragmentWebViewBinding) getBinding();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 先取 WebView，子类的 WebViewClient 会用到它
        mWebView = getWebView();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webviewContainer, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 2)
                .setAgentWebWebSettings(getSettings())
                .setWebView(mWebView)
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(new CustomWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController(mActivity))
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @Override
    protected void observer() {
    }

    public void setTitle(String title) {
        // Needs initViewModel to have run first; the bound title updates through the
        // ObservableField.
        mState.itemTitle.set(title);
    }

    public void setTopBarHidden(boolean hidden) {
        // GONE rather than INVISIBLE, so a hidden bar takes no space.
        mBinding.topBar.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mWebView is null before onViewCreated and after onDestroy, so resume and pause do
        // nothing then.
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        // The WebView is paused before super.onPause, the reverse of the order used in onResume.
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        mWebView = null;
        super.onDestroy();
    }

}
