/*
 * Forwards AgentWeb's WebViewClient callbacks to a JsBridge BridgeWebViewClient. URL interception
 * goes only to the bridge and returns its verdict. The page start and finish events first run
 * AgentWeb's base handling and then the bridge's.
 */
package com.baseclass.view.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.just.agentweb.WebViewClient;

/**
 * 交给 AgentWeb 的 WebViewClient：把链接拦截与页面加载事件转给 JsBridge 的 BridgeWebViewClient，
 * 使页面与 Java 之间的 callHandler/registerHandler 消息能够传递。
 */
public class CustomJsBridgeWebViewClient extends WebViewClient {
    private final BridgeWebViewClient bridgeWebViewClient;

    public CustomJsBridgeWebViewClient(BridgeWebViewClient bridgeWebViewClient) {
        this.bridgeWebViewClient = bridgeWebViewClient;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The bridge decides whether the URL is consumed, and its result is returned unchanged;
        // both overloads behave the same way.
        return bridgeWebViewClient.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return bridgeWebViewClient.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // AgentWeb's base handling runs first and the bridge's second, in both page events.
        super.onPageStarted(view, url, favicon);
        bridgeWebViewClient.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        bridgeWebViewClient.onPageFinished(view, url);
    }
}
