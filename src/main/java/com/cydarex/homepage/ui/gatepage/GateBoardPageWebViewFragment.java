/*
 * Loads a local chart page from the app assets into a JS-bridge web view, with the top bar and
 * title hidden. A button sends a message to the page's "showTipbbb" handler and logs whatever the
 * page replies. The page can call "fetchGateData", which always answers with the string "true".
 * The custom web-view client wraps the bridge client so that bridge messages from the page get
 * handled.
 */
package com.cydarex.homepage.ui.gatepage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.view.webview.CustomJsBridgeWebViewClient;
import com.baseclass.view.webview.board.BoardPageWebSettings;
import com.baseclass.view.webview.board.BoardPageWebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.pelvodex.ele.utils.Mlog;

public class GateBoardPageWebViewFragment extends BoardPageWebViewFragment {


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("");
        setTopBarHidden(true);
        // Each tap sends a fixed string to the page, and the callback logs the page's reply.
        mBinding.btn1.setOnClickListener(v -> {
            mBridgeWebView.callHandler(
                    "showTipbbb",
                    "data from Java to Web", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Mlog.logi("iii",data);
                }
            });
        });

        // The handler ignores the incoming data and always replies "true".
        mBridgeWebView.registerHandler("fetchGateData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(String.valueOf(true));
            }
        });
    }

    @Override
    protected WebViewClient getWebViewClient() {
        // Without the BridgeWebViewClient inside, the callHandler and registerHandler messages
        // above would not be passed between Java and the page.
        return new CustomJsBridgeWebViewClient(new BridgeWebViewClient(mBridgeWebView));
    }

    @Override
    public String getUrl() {
        return "file:///android_asset/html/charts/area-simple.html";
    }

    @Override
    public IAgentWebSettings getSettings() {
        return new BoardPageWebSettings();
    }




}
