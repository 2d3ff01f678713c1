/*
 * Hands the registration straight to BroadCastReceiverUtils.registerNotExported, passing the
 * context, receiver and filter unchanged.
 */
package com.cydarex.kingapputils.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * 注册只接收本应用广播的接收者（如定位服务发出的位置）。
 */
public final class ReceiverUtils {

    /**
     * Private, so the class holds only static helpers and is never instantiated.
     */
    private ReceiverUtils() {
    }

    public static void registerTestReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        BroadCastReceiverUtils.registerNotExported(context, receiver, filter);
    }
}
