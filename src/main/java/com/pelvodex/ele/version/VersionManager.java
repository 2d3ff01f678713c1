/*
 * Reads the app's version code and name from the package manager and exposes them through one
 * shared instance. builder refreshes the static info on each call. The getters return 0 or an
 * empty string while no lookup has succeeded.
 */
package com.pelvodex.ele.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionManager {

    private static final VersionManager versionManager = new VersionManager();
    public static PackageInfo info;

    public static VersionManager builder(Context context) {
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionManager;
    }


    public int getVersionCode() {
        if (info != null) {
            return info.versionCode;
        } else {
            return 0;
        }
    }

    public String getVersionName() {
        if (info != null) {
            return info.versionName;
        } else {
            return "";
        }
    }
}
