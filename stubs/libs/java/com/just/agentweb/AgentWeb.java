/*
 * The builder gathers the parent, views, clients and options. createAgentWeb builds the frame and
 * wraps the caller's client in a PageClient, ready applies the settings, and go loads the url.
 * PageClient toggles the indicator, shows the error view when the main frame fails, and stops
 * links to other apps before passing each event on.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AgentWeb (not served here), over android.webkit.WebView: puts the given (or a new)
 * WebView into the given parent, with a thin progress bar while a page loads, the given settings,
 * WebViewClient and WebChromeClient, an error view when the main page fails to load (a click
 * reloads), extra request headers per url, and a question before a link opens another app;
 * go(url) loads the url. The security type and UI controller are kept only.
 */
public class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    private final AgentBuilder builder;
    private final WebView webView;
    private final FrameLayout frame;
    private ProgressBar indicator;
    private View errorView;

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        webView = builder.webView != null ? builder.webView : new WebView(activity);
        frame = new FrameLayout(activity);
        // A WebView kept by its fragment across view re-creation still sits in the old frame.
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicatorHeightDp > 0) {
            // In this stub the bar is indeterminate and only shown between page start and page
            // finish, unlike the library, whose indicator follows the load progress.
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setIndeterminate(true);
            indicator.setVisibility(View.GONE);
            if (builder.indicatorColor != -1) {
                indicator.setIndeterminateTintList(ColorStateList.valueOf(builder.indicatorColor));
            }
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.indicatorHeightDp,
                    activity.getResources().getDisplayMetrics());
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        }
        builder.parent.addView(frame, builder.index, builder.layoutParams);
        android.webkit.WebViewClient userClient = builder.webViewClient;
        if (userClient == null && Build.VERSION.SDK_INT >= 26) userClient = webView.getWebViewClient();
        webView.setWebViewClient(new PageClient(userClient));
        if (builder.webChromeClient != null) webView.setWebChromeClient(builder.webChromeClient);
    }

    /** Applies the settings (default ones when none were given). */
    public AgentWeb ready() {
        IAgentWebSettings settings = builder.settings != null ? builder.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        return this;
    }

    public AgentWeb go(String url) {
        Map<String, String> headers = builder.headers.get(url);
        if (headers != null) webView.loadUrl(url, headers);
        else webView.loadUrl(url);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return () -> {
            webView.stopLoading();
            frame.removeView(webView);
            webView.destroy();
        };
    }

    private void showErrorView() {
        if (builder.errorLayout == 0 || errorView != null) return;
        errorView = LayoutInflater.from(frame.getContext()).inflate(builder.errorLayout, frame, false);
        View clickable = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
        if (clickable != null) {
            clickable.setOnClickListener(v -> {
                frame.removeView(errorView);
                errorView = null;
                webView.reload();
            });
        }
        frame.addView(errorView);
    }

    /** A link to another app (not http, https, file, about, data or javascript). */
    private boolean openOtherApp(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.matches("(?i)https?|file|about|data|javascript")) return false;
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return builder.interceptUnknownUrl;
        }
        Activity activity = builder.activity;
        if (intent.resolveActivity(activity.getPackageManager()) == null) return builder.interceptUnknownUrl;
        if (builder.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否离开当前页面，打开其他应用？")
                    .setPositiveButton(android.R.string.ok, (d, w) -> startOther(activity, intent))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            startOther(activity, intent);
        }
        return true;
    }

    private static void startOther(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // Nothing to open it with any more.
        }
    }

    private class PageClient extends WebViewClient {
        PageClient(android.webkit.WebViewClient delegate) {
            super(delegate);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return openOtherApp(request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (indicator != null) indicator.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (indicator != null) indicator.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) showErrorView();
            super.onReceivedError(view, request, error);
        }
    }

    /** Collects what the page needs until createAgentWeb. */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = -1;
        private int indicatorHeightDp;
        private IAgentWebSettings settings;
        private WebView webView;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private SecurityType securityType;
        private AgentWebUIControllerImplBase uiController;
        private int errorLayout;
        private int errorClickId = -1;
        private final Map<String, Map<String, String>> headers = new HashMap<>();
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        /** color -1 keeps the theme's colour; height in dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase uiController) {
            this.uiController = uiController;
            return this;
        }

        /** clickId -1: a click anywhere on the error view reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public AgentBuilder additionalHttpHeader(String url, String name, String value) {
            headers.computeIfAbsent(url, k -> new HashMap<>()).put(name, value);
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** A link no app can open is dropped instead of loaded. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        /**
         * Unlike the library, where createAgentWeb and ready give a PreAgentWeb and only go gives
         * the AgentWeb, this stub builds and returns the AgentWeb here, and ready and go return it
         * too.
         */
        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
