/*
 * Reads the active network from ConnectivityManager and reduces it to one of four kinds.
 */
package com.pelvodex.vqc.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络类型。
 */
public class CheckWeb {

    public enum NetType {
        NO, WIFI, MOBILE, OTHER
    }

    public static NetType checkWifConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or a network not yet connected all give NO.
        if (info == null || !info.isConnected()) {
            return NetType.NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetType.MOBILE;
            // Any other transport, such as Ethernet, becomes OTHER.
            default:
                return NetType.OTHER;
        }
    }
}
