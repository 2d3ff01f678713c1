package com.just.agentweb;

import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's AgentWebConfig: debug() lets the WebView's contents be debugged.
 */
public class AgentWebConfig {

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
