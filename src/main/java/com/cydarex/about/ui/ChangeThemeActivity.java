/*
 * Lets the user edit the home page title, which is stored in shared preferences. onCreate binds
 * the views by id and wires the save button. setView then loads the stored title, defaulting to
 * "首页", into the EditText. Saving first shows a confirmation dialog. Its callback writes the
 * edited text back under the same key and closes the screen.
 */
package com.cydarex.about.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.pelvodex.ele.view.ExitDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

public class ChangeThemeActivity extends BaseActivity {


	TextView toolbarTitle;
	TextView save;
	Toolbar toolbar;
	AppBarLayout themeApplayout;
	EditText themeText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_theme);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		save = (TextView) findViewById(R.id.save);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		themeApplayout = (AppBarLayout) findViewById(R.id.theme_applayout);
		themeText = (EditText) findViewById(R.id.theme_text);

		save.setOnClickListener(this::saveTheme);
		setView();

	}

	private void setView() {
		toolbarTitle.setText("更改主题");
		toolbar.setNavigationOnClickListener(view -> {
			finish();
		});
		save.setText("保存");

		// The preference file "SHARE_KING" and key "SEM_HOMEPAGE_TITLE_ITEM" must match the ones
		// in saveTheme, or the edit will not round-trip.
		SharedPreferences share = SharedPreferenceManager.getSharePreFerences("SHARE_KING", this);
		String titleData = share.getString("SEM_HOMEPAGE_TITLE_ITEM", "首页");
		themeText.setText(titleData);

	}

	public void saveTheme(View view) {

		ExitDialog.showExitDialog(this, "changeTheme", new ExitDialog.IExitDialogCallBack() {
			@Override
			public void exitDialogCallBack() {
				try {
					SharedPreferences share = SharedPreferenceManager.getSharePreFerences("SHARE_KING", ChangeThemeActivity.this);
					SharedPreferences.Editor editor = share.edit();
					// Empty text is not rejected; an empty string is stored as the title.
					String themeString = themeText.getText().toString();
					editor.putString("SEM_HOMEPAGE_TITLE_ITEM", themeString);
					// apply writes asynchronously, so finish runs without waiting for the disk
					// write.
					editor.apply();
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// destory runs on both the success and the exception path, so the dialog is
				// released even if the write throws.
				ExitDialog.destory();
			}
		});
	}
}
