/*
 * Shows a confirmation dialog that cannot be cancelled, with a message picked by a type string.
 * For "exit" the confirm button finishes the hosting activity; for any other type it calls the
 * supplied callback. Cancel only closes the dialog.
 */
package com.pelvodex.ele.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;

public class ExitDialog {
	public static void destory() {
	}

	public static void showExitDialog(final Context context, final String type,
			final IExitDialogCallBack callBack) {

		LayoutInflater factory = LayoutInflater.from(context);

		RelativeLayout rl = (RelativeLayout) factory.inflate(R.layout.alert_dialog_001, null);

		final Dialog dialog = new AlertDialog.Builder(context).create();

		dialog.setCancelable(false);
		dialog.show();

		// The custom layout is installed on the window after show(), replacing the dialog's
		// default content.
		dialog.getWindow().setContentView(rl);

		TextView title = (TextView) rl.findViewById(R.id.dialog_title);

		title.setText("退出");

		TextView msg = (TextView) rl.findViewById(R.id.dialog_msg);

		// A type that matches none of these leaves whatever message the layout defines.
		if (type.equals("exit"))

		{
			msg.setText(context.getString(R.string.dialog_exit));
		} else if (type.equals("login"))
		{
			msg.setText(context.getString(R.string.dialog_login));
		} else if (type.equals("swithcUser"))
		{
			msg.setText(context.getString(R.string.dialog_switch_user));
		} else if (type.equals("changeTheme"))
		{
			msg.setText(context.getString(R.string.dialog_switch_theme));
		}
		Button ok = (Button) rl.findViewById(R.id.dialog_ok);

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The "exit" branch needs context to be an Activity, and every other type needs a
				// non-null callBack.
				if (type.equals("exit"))

				{
					((Activity) context).finish();
					dialog.dismiss();

				} else
				{

					callBack.exitDialogCallBack();
					dialog.dismiss();

				}

			}

		});

		Button cancel = (Button) rl.findViewById(R.id.dialog_cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	public interface IExitDialogCallBack {
		public void exitDialogCallBack();
	};
}
