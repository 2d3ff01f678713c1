/*
 * A plain ProgressDialog whose factory only turns off closing by touches outside it; back-key
 * cancellation and the message keep their defaults.
 */
package com.pelvodex.ele.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 通讯中的等待对话框。
 */
public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context) {
		super(context);
	}

	public static CustomProgressDialog createDialog(Context context) {
		CustomProgressDialog dialog = new CustomProgressDialog(context);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
