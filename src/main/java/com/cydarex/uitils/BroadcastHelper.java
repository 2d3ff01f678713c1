/*
 * Keeps one static receiver for the login-expiry action and one for the app-update action. It
 * registers each through BroadCastReceiverUtils.registerNotExported with a filter on its single
 * action string. Each unregister method passes that same shared instance to
 * BroadCastReceiverUtils.unRegisterLocalReceiver. Because the instances are shared, registration
 * and unregistration are meant to be called in pairs.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.content.IntentFilter;

import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.pelvodex.ele.broadcast.LoginOverdueBroastcast;
import com.pelvodex.ele.broadcast.UpDateAppbroastcast;

public class BroadcastHelper {
    private static final String LoginTimeOutTag = "com.pelvodex.broadcast.LoginOverdueBroastcast";
    private static final String update = "com.pelvodex.broadcast.UpDateAppbroastcast";

    /**
     * Created once when the class loads and reused by every register and unregister call.
     */
    static  LoginOverdueBroastcast registerReceiver  = new LoginOverdueBroastcast();

    static  UpDateAppbroastcast updateReceiver  = new UpDateAppbroastcast();

    public static void registerLoginTimeOut(Context context){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LoginTimeOutTag);
        BroadCastReceiverUtils.registerNotExported(context,registerReceiver,intentFilter);
    }

    public static void registerUpdate(Context context){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(update);
        BroadCastReceiverUtils.registerNotExported(context,updateReceiver,intentFilter);
    }

    public static void unRegisterReceiver(Context context){
        BroadCastReceiverUtils.unRegisterLocalReceiver(context,registerReceiver);
    }

    public static void unRegisterUpdateReceiver(Context context){
        BroadCastReceiverUtils.unRegisterLocalReceiver(context,updateReceiver);
    }
}
