/*
 * Shows toasts through the ToastUtils library and checks whether the caller runs on the main
 * thread.
 */
package com.pelvodex.ele.utils;

import android.content.Context;
import android.os.Looper;

import com.hjq.toast.ToastUtils;

/**
 * 提示工具类
 */
public class MToast {

    // 是否主线程
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    /**
     * Toast 提示
     *
     * @param context
     * @param msg
     */
    public static void showTip(Context context, String msg) {
        // The context is only checked for null; the toast itself goes through ToastUtils.
        if (context != null) {
            ToastUtils.show(msg);
        }
    }

    public static void showTip(String msg) {
      ToastUtils.show(msg);
    }
}
