package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's BridgeHandler: Java's answer to a named call from the page's JavaScript.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
