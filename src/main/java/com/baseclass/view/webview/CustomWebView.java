/*
 * A WebView with JavaScript and DOM storage turned on at construction. release() stops loading,
 * shows a blank page, clears history and removes child views.
 */
package com.baseclass.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebViewPool 缓存的 webview
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * 回收前清空页面，放回缓存池
     */
    public void release() {
        stopLoading();
        // Loading about:blank replaces the current page, so it leaves nothing from the previous
        // site visible.
        loadUrl("about:blank");
        clearHistory();
        removeAllViews();
    }
}
