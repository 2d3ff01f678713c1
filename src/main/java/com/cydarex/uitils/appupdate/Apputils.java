/*
 * Returns the package name of the given context's application.
 */
package com.cydarex.uitils.appupdate;

import android.content.Context;

/**
 * 应用信息
 */
public class Apputils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
