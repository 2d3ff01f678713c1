/*
 * A QMUI web view that enables JavaScript and DOM storage in its constructors, so every instance,
 * whether created in code or inflated from XML, has both settings on.
 */
package com.cydarex.loadforecasting.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

/**
 * KWebExplorerActivity 的 WebView：看板页 (assets/html/charts) 由脚本绘制，数据经
 * evaluateJavascript("SetDataHandler.setData(...)") 送入，故开启脚本与 DOM 存储。
 */
public class QDWebView extends QMUIWebView {

    public QDWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public QDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
