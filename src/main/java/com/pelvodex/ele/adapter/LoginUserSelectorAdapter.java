/*
 * Lists saved login accounts in a popup, each account a map with "name" and "key". Tapping a row
 * copies its name and key into the given text views and dismisses the popup. Tapping the delete
 * icon removes that account, saves the remaining list through AccountManager.writeAccount and
 * refreshes the list.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.file.AccountManager;
import com.pelvodex.ele_manager.R;

import java.util.List;
import java.util.Map;

/**
 * 登陆用户选择适配器
 * 
 */
public class LoginUserSelectorAdapter extends
		MBaseAdapter<Map<String, String>> {

	TextView userNameTv, passwordTv;
	PopupWindow popupWindow;

	/**
	 * The text views and popup stay null here, and row taps use them; only the five-argument
	 * constructor sets them.
	 */
	public LoginUserSelectorAdapter(List<Map<String, String>> list,
			Context context) {
		super(list, context);
	}

	public LoginUserSelectorAdapter(List<Map<String, String>> list,
			Context context, TextView userNameTv, TextView passwordTv,
			PopupWindow popupWindow) {
		super(list, context);
		this.userNameTv = userNameTv;
		this.passwordTv = passwordTv;
		this.popupWindow = popupWindow;
	}

	@Override
	public View getItemView(final int position, View convertView,
			ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.item_user_list, null);
			holder = new ViewHolder();

			holder.deleteImageView = (ImageView) convertView
					.findViewById(R.id.delete);

			holder.tv_msgTextView = (TextView) convertView
					.findViewById(R.id.tv_list_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_msgTextView.setText(data.get(position).get("name"));
		holder.deleteImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// position is the one bound when the row was drawn; notifyDataSetChanged rebinds
				// the rows, so later clicks use the shifted positions.
				data.remove(position);
				AccountManager.writeAccount(context, data);
				notifyDataSetChanged();
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				userNameTv.setText(data.get(position).get("name"));
				passwordTv.setText(data.get(position).get("key"));
				popupWindow.dismiss();
			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView tv_msgTextView;
		ImageView deleteImageView;
	}
}
