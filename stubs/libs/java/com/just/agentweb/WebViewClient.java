/*
 * Each overridden callback goes to the wrapped client when there is one, and to the platform
 * default otherwise. Callbacks not overridden here always take the platform default, even when a
 * client is wrapped.
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's WebViewClient: an android.webkit.WebViewClient that hands each page
 * event on to the client it wraps (e.g. JsBridge's BridgeWebViewClient), so clients can be
 * layered; without one it behaves as the plain WebViewClient.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    private final android.webkit.WebViewClient delegate;

    public WebViewClient() {
        this(null);
    }

    public WebViewClient(android.webkit.WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) delegate.onPageStarted(view, url, favicon);
        else super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) delegate.onPageFinished(view, url);
        else super.onPageFinished(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate != null ? delegate.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) delegate.onReceivedError(view, request, error);
        else super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (delegate != null) delegate.onReceivedHttpError(view, request, errorResponse);
        else super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) delegate.onReceivedSslError(view, handler, error);
        else super.onReceivedSslError(view, handler, error);
    }
}
