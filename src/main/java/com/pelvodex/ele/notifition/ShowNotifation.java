/*
 * Posts a high-priority system notification that carries a given text, through one shared
 * instance. The show method picks a random id, builds the tap PendingIntent, makes sure the
 * notification channel exists and then posts. Where a tap leads depends on the running tasks. If
 * one of them belongs to the hard-coded package, the tap opens WarningDetailActivity with the text
 * and id as an extra. Otherwise it starts that package's launch intent. The same id is used as the
 * notification id and as the PendingIntent request code, so each notification keeps its own
 * intent.
 */
package com.pelvodex.ele.notifition;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.cydarex.warn.ui.WarningDetailActivity;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class ShowNotifation {

    /**
     * Created eagerly; the class has no other fields, so sharing this instance shares no state.
     */
    private static final ShowNotifation showNotifation = new ShowNotifation();

    public static ShowNotifation getInstance() {
        return showNotifation;
    }

    /**
     * 显示通知广播
     */
    public void show(Context context, String s) {
        // The random id falls in 0..99999. If two calls draw the same id, the newer notification
        // replaces the older one.
        int notificationId = (int) (Math.random() * 100000);
        PendingIntent pendingIntent = notificationClick(context, notificationId, s);
        // Creating a channel whose id already exists does not duplicate it, so this can run on
        // every call. NotificationChannel needs API 26 or higher.
        String channelId = createNotificationChannel("sem", "sem", NotificationManager.IMPORTANCE_DEFAULT, context);
        // setPriority is called twice and the later PRIORITY_HIGH wins. This matters below API 26,
        // where priority rather than channel importance ranks the notification. With
        // setAutoCancel(false) the notification stays after a tap.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(s))
                .setContentTitle(context.getString(R.string.attention_title))
                .setContentText(s)
                .setSmallIcon(R.drawable.logo_small)
                .setPriority(NotificationManager.IMPORTANCE_DEFAULT)
                .setTicker("")
                .setAutoCancel(false)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        NotificationManager mNotifyMgr = (NotificationManager) context.getApplicationContext().getSystemService(context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(notificationId, builder.build());
    }

    /**
     * 创建
     */
    private String createNotificationChannel(String channelId, String channelName, int importance, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, importance);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * 通知点击
     */
    private PendingIntent notificationClick(Context context, int notificationId, String s) {
        Intent intent;
        if (checkAppRun(context)) {
            intent = new Intent(context, WarningDetailActivity.class);
            // The id is appended straight after the text, so "Low balance" with id 4821 becomes
            // "Low balance4821".
            intent.putExtra("push_content", s + "" + notificationId);
        } else {
            // getLaunchIntentForPackage returns null when the package has no launcher activity.
            intent = context.getPackageManager().getLaunchIntentForPackage("com.pelvodex.ele_manager");
        }
        // With FLAG_UPDATE_CURRENT, a reused request code refreshes the extras of the existing
        // intent. FLAG_IMMUTABLE is required for PendingIntents from API 31.
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * 检查app是否运行
     */
    private boolean checkAppRun(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        // From API 21 this returns at most the caller's own tasks, and only the top 10 are
        // examined.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // Both the top and base activities must belong to the package, so a task only topped
            // by this package does not count.
            if (task.topActivity.getPackageName().equals("com.pelvodex.ele_manager")
                    && task.baseActivity.getPackageName().equals("com.pelvodex.ele_manager")
            ) {
                return true;
            }
        }
        return false;
    }


}
