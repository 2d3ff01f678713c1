package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's CrashReport (a vendor crash-report service, not rebuilt): no report is sent and
 * no crash handler is installed. It keeps what the app gives it: the app id, the debug flag, the
 * strategy's device model, the device and user ids and the scene tag.
 */
public class CrashReport {
    private static String appId;
    private static boolean debug;
    private static UserStrategy strategy;
    private static String deviceId;
    private static String userId;
    private static int userSceneTag;

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.debug = debug;
        CrashReport.strategy = strategy;
    }

    public static void setDeviceId(Context context, String deviceId) {
        CrashReport.deviceId = deviceId;
    }

    public static void setUserId(Context context, String userId) {
        CrashReport.userId = userId;
    }

    public static void setUserSceneTag(Context context, int tag) {
        userSceneTag = tag;
    }

    /** What the app tells the service about the device. */
    public static class UserStrategy {
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }
    }
}
