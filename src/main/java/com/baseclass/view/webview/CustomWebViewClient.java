/*
 * A WebViewClient that loads every requested URL itself in the same WebView.
 */
package com.baseclass.view.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页的 WebViewClient：页内链接在本 webview 打开
 */
public class CustomWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        // Returning true reports that the URL was handled, after this view has already loaded it.
        return true;
    }
}
