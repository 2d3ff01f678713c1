package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's CallBackFunction: carries a reply across the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
