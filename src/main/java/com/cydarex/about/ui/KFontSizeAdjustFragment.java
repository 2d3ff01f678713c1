/*
 * Adjusts and previews the app font size. The slider callback maps its position to a scale factor
 * and resizes two preview texts. It also asks the view model whether that position differs from
 * the saved one. On back, a changed scale is saved, every activity is finished and MainActivity is
 * started again, then navigation goes up.
 */
package com.cydarex.about.ui;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.vm.KBaseClickProxy;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.about.viewmodel.KFontSizeAdjustFragmentViewModel;
import com.cydarex.kingapputils.check.KActivityManager;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.login.ui.MainActivity;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKFontSizeAdjustBinding;

/**
 * @ClassName KFontSizeAdjustFragment
 * @description 字体大小调节界面fragment
 */
public class KFontSizeAdjustFragment extends BaseMvvmFragment {

	private FragmentKFontSizeAdjustBinding mBinding;

	private KFontSizeAdjustFragmentViewModel mState;

	@Override
	protected void initViewModel() {
		mState = getFragmentScopeViewModel(KFontSizeAdjustFragmentViewModel.class);
	}

	private boolean hasChange;

	private float fontSizeScale;

	@Override
	protected DataBindingConfig getDataBindingConfig() {
		// The layout gets a new ClickProxy as clickProxy; its back handler reads hasChange and
		// fontSizeScale.
		return new DataBindingConfig(R.layout.fragment_k_font_size_adjust, BR.vm, mState).addBindingParam(BR.clickProxy, new ClickProxy());
	}

	@Override
	protected void initCustomView() {

		mBinding = (FragmentKFontSizeAdjustBinding) getBinding();
		mState.itemTitle.set(ResUtils.getString(R.string.font_size_set));

		mBinding.fsvFontSize.setChangeCallbackListener(data -> {
			int sp = ResUtils.getDimensionPixelSize(R.dimen.sp_stander);
			// Each slider step adds 0.125 to the scale: position 0 gives 0.875, 1 gives 1.0 and 3
			// gives 1.25.
			float fontSize = (float) (data * 0.125 + 0.875);
			fontSizeScale=fontSize;
			// The standard dimension is converted from pixels to sp and then scaled. For example,
			// if it is 14sp, a scale of 1.25 gives 17.5, which the int cast truncates to 17.
			int finalFontSize = (int) (fontSizeScale * QMUIDisplayHelper.px2sp(mActivity, sp));
			changeTextSize(finalFontSize);
			hasChange=mState.isChange(data);
		});
	}

	private void changeTextSize(int fontSizeSp) {
		// The single-argument setTextSize treats the value as sp.
		mBinding.tvFontSize1.setTextSize(fontSizeSp);
		mBinding.tvFontSize2.setTextSize(fontSizeSp);

	}

	@Override
	protected void observer() {

	}

	@Override
	protected void prepareData() {

	}

	@Override
	protected void clearReferences() {

	}


	public class ClickProxy extends KBaseClickProxy {

		public void back(){
			// hasChange is false until the slider has reported at least once, so leaving without
			// touching it saves nothing.
			if(hasChange){
				mState.saveFontSizeChange(fontSizeScale);
				KActivityManager.getInstance().finishAllActivity();
				startActivity(MainActivity.class);
			}
			// navigateUp also runs after MainActivity has been started for a changed size.
			nav().navigateUp();

		}

		@Override
		public void doQuery() {

		}
	}
}
