package com.cydarex.kingapputils.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.check.KActivityManager;

/**
 * 应用运行信息：版本、包名、是否正式版、进程回收后重启、登录超时通知。
 */
public final class AppRunUtils {
    /**
     * 登录过期广播，由 LoginOverdueBroastcast 接收
     */
    private static final String ACTION_LOGIN_TIMEOUT = "com.pelvodex.broadcast.LoginOverdueBroastcast";

    private AppRunUtils() {
    }

    public static String getPackageName() {
        return BaseApplication.getApp().getPackageName();
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * 正式版：不可调试
     */
    public static boolean checkRelease() {
        return (BaseApplication.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /**
     * 带 meta-data 的 ApplicationInfo
     */
    public static ApplicationInfo getAppInfoMeta() {
        Context app = BaseApplication.getApp();
        try {
            return app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return app.getApplicationInfo();
        }
    }

    public static Context getTopActivityOrApp() {
        Activity top = KActivityManager.getInstance().currentActivity();
        return top != null ? top : BaseApplication.getApp();
    }

    /**
     * 进程被系统回收后由保存的状态重建页面时为 true，此时全局数据已丢失
     */
    public static boolean checkAppResourceRecycle() {
        return KActivityManager.getInstance().isRestoredAfterRecycle();
    }

    /**
     * 关闭所有页面，从启动页重新进入
     */
    public static void reStart(Activity activity) {
        KActivityManager.getInstance().clearRestoredAfterRecycle();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        KActivityManager.getInstance().finishAllActivity();
    }

    /**
     * 通知应用登录已过期
     */
    public static void sendLoginTimeout(Context context) {
        BroadCastReceiverUtils.sendBroadcastLocal(context, new Intent(ACTION_LOGIN_TIMEOUT));
    }

    private static PackageInfo getPackageInfo() {
        Context app = BaseApplication.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
