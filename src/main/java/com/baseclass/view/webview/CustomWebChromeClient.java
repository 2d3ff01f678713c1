package com.baseclass.view.webview;

import android.webkit.WebChromeClient;

/**
 * 网页的 WebChromeClient
 */
public class CustomWebChromeClient extends WebChromeClient {
}
