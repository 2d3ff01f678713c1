/*
 * Opens LogoutDialogActivity when a broadcast arrives, but only while App's checkCodeExpired flag
 * is false. The flag is set before the start, so later broadcasts do nothing while it stays true.
 */
package com.pelvodex.ele.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvodex.app.App;

/**
 * 登录过期广播
 */
public class LoginOverdueBroastcast extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        if (!App.getInstance().checkCodeExpired) {
            App.getInstance().checkCodeExpired = true;
            Intent intents = new Intent(context, LogoutDialogActivity.class);
            intents.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // NEW_TASK is required to start an activity from a receiver's context, which is not an
            // activity.
            intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intents);
        }

    }

}
