/*
 * Shows a local asset page in a BridgeWebView, with an empty title, the top bar hidden and
 * BoardPageWebSettings applied. The base fragment gets the view, client and settings through the
 * overridden getters. The web view is made once and cached. getWebView has to run before
 * getWebViewClient, because the client is built around whatever mBridgeWebView holds at that
 * moment.
 */
package com.baseclass.view.webview.board;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.baseclass.view.webview.CustomJsBridgeWebViewClient;
import com.baseclass.view.webview.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;

public class BoardPageWebViewFragment extends WebViewFragment {

    protected BridgeWebView mBridgeWebView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is cleared and the bar hidden only after the base class has set up the view.
        setTitle("");
        setTopBarHidden(true);
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return (new CustomJsBridgeWebViewClient(new BridgeWebViewClient(mBridgeWebView)));
    }

    @Override
    protected WebView getWebView() {
        if (mBridgeWebView == null) {
            mBridgeWebView = new BridgeWebView(mActivity);
            // Every fetchGateData call from the page is answered with the same fixed reply,
            // whatever data it sends.
            mBridgeWebView.registerHandler("fetchGateData", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    function.onCallBack("正在查询");
                }
            });
        }
        return mBridgeWebView;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public String getUrl() {
        return "file:///android_asset/tset/test.html";
    }

    @Override
    public IAgentWebSettings getSettings() {
        return new BoardPageWebSettings();
    }
}
