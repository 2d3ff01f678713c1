/*
 * Extends the AgentWeb settings for the board page: it applies the base settings, then the shared
 * WebUtil defaults, then appends to the user agent a suffix built from the device tag, the app
 * package name and the version code, joined by the file separator.
 */
package com.baseclass.view.webview.board;

import android.webkit.WebView;

import com.baseclass.view.webview.WebUtil;
import com.blankj.utilcode.util.AppUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

import java.io.File;

public class BoardPageWebSettings extends AbsAgentWebSettings {
    private static final String DEVICE_TAG = "Android-SEM";
    private AgentWeb mAgentWeb;

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        this.mAgentWeb = agentWeb;
    }

    /**
     * Appends the device tag, package name and version code to the user agent.
     */
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        WebUtil.defaultSettings(webView);
        // The suffix is added directly, with no space. Example: for package p and version code 5
        // on Android, it is Android-SEM/p/5.
        getWebSettings().setUserAgentString(getWebSettings().getUserAgentString().concat(DEVICE_TAG + File.separator + AppUtils.getAppInfo().getPackageName() + File.separator + AppUtils.getAppVersionCode()));

        return this;
    }
}
