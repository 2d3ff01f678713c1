/*
 * One static call builds and shows a two-button confirmation. The callback runs only on the
 * positive button, after the dialog is dismissed.
 */
package com.cydarex.uitils;

import android.app.AlertDialog;
import android.content.Context;

import com.pelvodex.ele.view.ExitDialog;

/**
 * 确认对话框: 显示给定的提示, 确定时回调, 取消时关闭.
 */
public class SemDialog {

    /**
     * @param type 调用方的对话框种类(同 ExitDialog), 这里只用于区分来源
     */
    public static void showSemDialog(Context context, String type, String message, ExitDialog.IExitDialogCallBack callBack) {
        // Not cancelable, so Back or an outside tap doesn't close it and the user must pick a
        // button. context has to be one that can show a dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // Runs after dismissal, so the callback can open another dialog or leave the
                    // screen.
                    callBack.exitDialogCallBack();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
