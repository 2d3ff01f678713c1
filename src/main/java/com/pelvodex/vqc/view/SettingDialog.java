/*
 * Shows a confirm/cancel AlertDialog and returns it so the caller can dismiss it.
 */
package com.pelvodex.vqc.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 设置前的确认对话框：确定时调用 listener（由它关闭对话框），取消时关闭。
 */
public class SettingDialog {

	public static AlertDialog show(Context context, DialogInterface.OnClickListener listener) {
		return show(context, "确定吗", listener);
	}

	public static AlertDialog show(Context context, String message, DialogInterface.OnClickListener listener) {
		// Either button dismisses by default; listener runs on confirm, and cancel does nothing
		// extra.
		return new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", null)
				.show();
	}
}
