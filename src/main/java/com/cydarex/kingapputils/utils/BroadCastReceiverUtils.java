package com.cydarex.kingapputils.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * 应用内广播：sendBroadcastLocal 只发给本应用，registerNotExported 的接收者只收本应用的广播。
 */
public final class BroadCastReceiverUtils {

    private BroadCastReceiverUtils() {
    }

    public static void sendBroadcastLocal(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void registerNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 接收其他应用发来的广播
     */
    public static void registerExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * 未注册过的接收者忽略
     */
    public static void unRegisterLocalReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
