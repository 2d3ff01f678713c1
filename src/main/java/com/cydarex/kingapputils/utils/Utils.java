package com.cydarex.kingapputils.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.check.KActivityManager;

/**
 * Application-wide access to the running Application and the current Activity.
 */
public class Utils {

    /**
     * The app's BaseApplication once it is created; before that (or in a process without it) the
     * Application that AndroidUtilCode finds.
     */
    public static Application getApp() {
        Application app = BaseApplication.getApp();
        return app != null ? app : com.blankj.utilcode.util.Utils.getApp();
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /** The current Activity (as BaseApplication tracks them) when there is one, else the Application. */
    public static Context getTopActivityOrApp() {
        Activity activity = KActivityManager.getInstance().currentActivity();
        return activity != null ? activity : getApp();
    }
}
