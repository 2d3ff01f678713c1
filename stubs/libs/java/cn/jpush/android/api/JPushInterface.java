package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Stand-in for the JPush client SDK's JPushInterface (a vendor push service, not rebuilt): no push
 * connection is made. The registration id is the setting "jpush.registration.id" (a system
 * property; empty when unset, as before the SDK has registered). Stop/resume, debug mode and the
 * badge number are kept; the notification state and settings page are Android's own.
 */
public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static boolean stopped;
    private static int badgeNumber;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        return System.getProperty("jpush.registration.id", "");
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    /** 1 when the app's notifications are enabled, 0 when not. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
