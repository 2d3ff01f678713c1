/*
 * Applies one shared set of WebSettings to any WebView passed in.
 */
package com.baseclass.view.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 的通用设置：启用 JS 与 DOM 存储，页面按宽度自适应，允许访问本地 asset 页面。
 */
public final class WebUtil {

    private WebUtil() {
    }

    public static void defaultSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With overview mode, the page is laid out at its viewport width and then zoomed out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        // LOAD_DEFAULT follows normal HTTP caching rules.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
