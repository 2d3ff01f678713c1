/*
 * Registers one static LoginOverdueBroastcast receiver for a single action string on a given
 * Context, and removes it again. Both methods use the same instance, so unRegisterReceiver undoes
 * registerLoginTimeOut.
 */
package com.pelvodex.ele.utils;

import android.content.Context;
import android.content.IntentFilter;

import com.pelvodex.ele.broadcast.LoginOverdueBroastcast;

/**
 * @Description: 功能描述：广播帮助类
 */
public class BroadcastHelper {
    static LoginOverdueBroastcast registerReceiver = new LoginOverdueBroastcast();

    private static final String LoginTimeOutTag = "com.pelvodex.broadcast.LoginOverdueBroastcast";

    public static void registerLoginTimeOut(Context context){
        //注册广播,监听登录有效时间是否过期
        IntentFilter mActionFilter_LoginTimeOut = new IntentFilter();
        mActionFilter_LoginTimeOut.addAction(LoginTimeOutTag);
        context.registerReceiver(registerReceiver, mActionFilter_LoginTimeOut);
    }

    public static void unRegisterReceiver(Context context){
        // Android throws IllegalArgumentException if this receiver is not registered on the
        // context.
        context.unregisterReceiver(registerReceiver);
    }
}
