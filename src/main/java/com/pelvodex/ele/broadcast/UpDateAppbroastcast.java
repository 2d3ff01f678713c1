package com.pelvodex.ele.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 应用更新广播
 */
public class UpDateAppbroastcast extends BroadcastReceiver {
    /**
     * This extra key is shared with UpdateAppActivity. The senders put update.ini's isFTPUpdate
     * (an int, 1 = FTP); the activity gets it as a boolean. When it is true, the FTP download is
     * used and AppUpdateUtils is skipped.
     */
    public static final String ISFTPUPDATETAG = "isFtpUpdate";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intents = new Intent(context, UpdateAppActivity.class);
        boolean isFtpUpdate = intent.getIntExtra(ISFTPUPDATETAG, 0) == 1;
        intents.putExtra(ISFTPUPDATETAG, isFtpUpdate );
        // Receiver contexts need NEW_TASK to start an activity.
        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intents);

    }

}
