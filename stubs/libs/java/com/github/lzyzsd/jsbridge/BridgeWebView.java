package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for JsBridge's BridgeWebView (not served here), over android.webkit.WebView: Java and
 * the page's JavaScript call each other's named handlers and answer through callbacks.
 * In the page: WebViewJavascriptBridge.registerHandler(name, function (data, reply) {...}),
 * WebViewJavascriptBridge.callHandler(name, data, function (answer) {...}) and init(function
 * (data, reply) {...}) for calls with no registered handler; the document gets the event
 * "WebViewJavascriptBridgeReady" once the bridge is there. In Java: registerHandler and
 * callHandler. Calls from Java before the first page has loaded wait for it.
 */
public class BridgeWebView extends WebView {
    private static final String BRIDGE_SCRIPT = "(function () {\n"
            + "  if (window.WebViewJavascriptBridge) return;\n"
            + "  var handlers = {}, callbacks = {}, seq = 0, fallback = null;\n"
            + "  function str(v) { return v === undefined || v === null ? null : (typeof v === 'string' ? v : JSON.stringify(v)); }\n"
            + "  window.WebViewJavascriptBridge = {\n"
            + "    init: function (fn) { fallback = fn; },\n"
            + "    registerHandler: function (name, fn) { handlers[name] = fn; },\n"
            + "    callHandler: function (name, data, fn) {\n"
            + "      var id = '';\n"
            + "      if (fn) { id = 'js_' + (++seq); callbacks[id] = fn; }\n"
            + "      __JsBridge.send(name, str(data), id);\n"
            + "    },\n"
            + "    _fromJava: function (name, data, id) {\n"
            + "      var fn = handlers[name] || fallback;\n"
            + "      if (fn) fn(data, function (answer) { if (id) __JsBridge.reply(id, str(answer)); });\n"
            + "    },\n"
            + "    _reply: function (id, data) {\n"
            + "      var fn = callbacks[id];\n"
            + "      if (fn) { delete callbacks[id]; fn(data); }\n"
            + "    }\n"
            + "  };\n"
            + "  var event = document.createEvent('Events');\n"
            + "  event.initEvent('WebViewJavascriptBridgeReady');\n"
            + "  event.bridge = window.WebViewJavascriptBridge;\n"
            + "  document.dispatchEvent(event);\n"
            + "})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private List<String> startupCalls = new ArrayList<>();
    private long callSeq;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "__JsBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            id = "java_" + (++callSeq);
            callbacks.put(id, callBack);
        }
        dispatch("WebViewJavascriptBridge._fromJava(" + quote(handlerName) + "," + quote(data) + "," + quote(id) + ");");
    }

    /** Called by BridgeWebViewClient when a page has finished loading. */
    void onPageLoaded() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
        if (startupCalls != null) {
            List<String> calls = startupCalls;
            startupCalls = null;
            for (String call : calls) evaluateJavascript(call, null);
        }
    }

    private void dispatch(String script) {
        mainHandler.post(() -> {
            if (startupCalls != null) startupCalls.add(script);
            else evaluateJavascript(script, null);
        });
    }

    private static String quote(String value) {
        return value == null ? "null" : JSONObject.quote(value);
    }

    /** What the page's script calls; runs off the main thread, so each call is posted to it. */
    public class JsInterface {
        @JavascriptInterface
        public void send(String handlerName, String data, String id) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) return;
                handler.handler(data, answer -> {
                    if (id != null && !id.isEmpty()) {
                        dispatch("WebViewJavascriptBridge._reply(" + quote(id) + "," + quote(answer) + ");");
                    }
                });
            });
        }

        @JavascriptInterface
        public void reply(String id, String data) {
            mainHandler.post(() -> {
                CallBackFunction callBack = callbacks.remove(id);
                if (callBack != null) callBack.onCallBack(data);
            });
        }
    }
}
