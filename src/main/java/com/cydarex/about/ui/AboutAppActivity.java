/*
 * Builds the about screen as a QMUI grouped list with five items: version, update check, privacy
 * guide, account-cancellation notice and share. getDataBindingConfig passes mState into the
 * binding, so initViewModel must already have filled it. onCreate then casts the binding, sets the
 * title and builds the list. ClickProxy is bound to the layout as clickProxy and handles the back
 * and record-link actions.
 */
package com.cydarex.about.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import com.baseclass.activity.BaseMvvmActivity;
import com.baseclass.vm.KBaseClickProxy;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.about.viewmodel.KAboutAppActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.overscroller.OverScrollDecoratorHelper;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.KQMUITipDialog;
import com.cydarex.uitils.appupdate.AppUpdateUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ActivityAboutAppBinding;

/**
 * @ClassName AboutAppActivity
 * @description 关于App界面Activity
 */
public class AboutAppActivity extends BaseMvvmActivity {

	private ActivityAboutAppBinding mBinding;

	@Override
	protected void initViewModel() {
		// The view model is activity-scoped, so fragments using the same scope would share this
		// instance and its itemTitle.
		mState = getActivityScopeViewModel(KAboutAppActivityViewModel.class);
	}

	private KAboutAppActivityViewModel mState;


	@Override
	protected DataBindingConfig getDataBindingConfig() {
		// The layout gets two variables: mState as vm and a new ClickProxy as clickProxy.
		return new DataBindingConfig(R.layout.activity_about_app, BR.vm, mState).addBindingParam(BR.clickProxy, new ClickProxy());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The binding is read after super.onCreate; initView depends on it for groupListView and
		// content.
		mBinding=(ActivityAboutAppBinding)getBinding();
		mState.itemTitle.set(ResUtils.getString(R.string.minie_about));
		initView();
	}

	private void initView() {
		QMUICommonListItemView itemVersion = mBinding.groupListView.createItemView("App版本");
		itemVersion.setOrientation(1);
		itemVersion.setDetailText(AppRunUtils.getAppVersionName());
		QMUICommonListItemView itemUpdata = mBinding.groupListView.createItemView("检查更新");
		itemUpdata.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
		QMUICommonListItemView itemPrivacyNavigate = mBinding.groupListView.createItemView("隐私保护引导");
		itemPrivacyNavigate.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
		QMUICommonListItemView itemAccountCancelEducation = mBinding.groupListView.createItemView("账户注销引导");
		itemAccountCancelEducation.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
		QMUICommonListItemView itemShare = mBinding.groupListView.createItemView("分享");
		itemShare.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

		// 20dp is converted to pixels and used as the left icon width, while the icon height wraps
		// its content.
		int mSize = QMUIDisplayHelper.dp2px(this, 20);
		// Items appear in the order they are added. The version item has a null listener, so
		// tapping it does nothing.
		QMUIGroupListView.newSection(this)
				.setTitle("智慧云平台")
				.setLeftIconSize(mSize, ViewGroup.LayoutParams.WRAP_CONTENT)
				.addItemView(itemVersion, null)
				.addItemView(itemUpdata, view -> {
					checkVersionUpdate();
				})
				.addItemView(itemPrivacyNavigate, view -> {
					openUrlInBrowser("https://app.example:8312/app/privacy.html");
				})
				.addItemView(itemAccountCancelEducation, view -> {
					// Account cancellation is not done in the app; this item only shows a tip
					// dialog with contact text.
					KQMUITipDialog.show(this,"请联系客服注销账户0000-00000000");
				})
				.addItemView(itemShare, view -> {
					startActivity(ShareActivity.class);
				})
				.setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(this, 16), 0)
				.addTo(mBinding.groupListView);
		// The over-scroll bounce is attached to the content container, not to the group list
		// itself.
		OverScrollDecoratorHelper.setUpOverScroll(mBinding.content);
	}

	private void checkVersionUpdate() {
		// The HUD is dismissed as soon as checkVersionUpdate returns, so it covers only the
		// synchronous part of the check.
		showHud(ResUtils.getString(R.string.info_download_check_notice));
		AppUpdateUtils.checkVersionUpdate(this, true, false);
		dismissHud();
	}


	@Override
	public int getNavHostFragmentId() {
		// 0 means this activity declares no navigation host fragment.
		return 0;
	}


	/**
	 * 事件处理类
	 */
	public class ClickProxy extends KBaseClickProxy {

		@Override
		public void doQuery() {
		}

		public void back() {
			AboutAppActivity.this.finish();
		}

		/**
		 * Opens the record-filing lookup page in the external browser.
		 */
		public void navigateToRecord(){
			openUrlInBrowser("https://beian.miit.gov.cn");
		}
	}

	@Override
	protected void observer() {

	}
}
