package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's AbsAgentWebSettings: the usual settings for a page with JavaScript
 * (script, DOM storage, wide viewport, zoom without controls); AgentWeb hands itself to
 * bindAgentWebSupport when ready.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebSettings webSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
