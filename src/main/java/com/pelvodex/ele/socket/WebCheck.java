/*
 * Reads the active network from the connectivity service and classifies it by its type; a missing
 * service, no active network, or a network that is not yet connected all give 0.
 */
package com.pelvodex.ele.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络检查: 0 无网络, 1 WIFI, 2 移动网络, 3 其他
 */
public class WebCheck {

    public static int checkWifConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service counts as no network instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            default:
                return 3;
        }
    }
}
