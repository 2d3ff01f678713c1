/*
 * Shows and submits the user-information survey form for the research company chosen earlier in
 * the same activity. initViewModel must run first: it fetches the fragment-scoped form state and
 * the activity-scoped view model shared with the research home page. prepareData copies the
 * company name and the already-fetched user info into the form. The observers switch between
 * read-only and edit mode and, after a successful save, write the form back to the shared model.
 * ClickProxy handles submit and back.
 */
package com.cydarex.function.devciedeploy.ui;

import android.os.Bundle;
import android.view.View;

import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel;
import com.cydarex.function.devciedeploy.vm.DeviceDeployUserInfoResearchFragmentViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentUserInfoDeployResearchBinding;

public class DeviceDeployUserInfoResearchFragment extends HomePageCustomItemFragment {

    /**
     * Fragment-scoped form state: title, form data, edit-mode flag and submit result.
     */
    private DeviceDeployUserInfoResearchFragmentViewModel mState;

    /**
     * Activity-scoped model shared with sibling pages; researchCompany and userBaseInfo are read
     * here, and userBaseInfo is overwritten after a successful submit.
     */
    private DeviceDeployHomeActivityViewModel mPageCallback;

    private FragmentUserInfoDeployResearchBinding binding;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mState is passed in as it is, so initViewModel must already have assigned it when this
        // config is requested.
        return new DataBindingConfig(
                R.layout.fragment_user_info_deploy_research,
                BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                ;
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(DeviceDeployUserInfoResearchFragmentViewModel.class);
        mPageCallback = getActivityScopeViewModel(DeviceDeployHomeActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        // The title is set only when a company is selected, but the form data is copied even when
        // userBaseInfo holds null.
        if (mPageCallback.researchCompany.getValue() != null) {
            mState.itemTitle.set(mPageCallback.researchCompany.getValue().getName());
        }
        mState.data.setValue(mPageCallback.userBaseInfo.getValue());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentUserInfoDeployResearchBinding) getBinding();
    }

    @Override
    protected void observer() {
        // This observer is owned by the fragment rather than its view. On success it leaves edit
        // mode and writes the form back to the shared model so other pages see the saved values.
        // It also closes the HUD that submit opened.
        mState.submitSuccess.observe(this, isSuccess -> {
            dismissHud();
            if (isSuccess) {
                showLongToast(ResUtils.getString(R.string.submit_success));
                mState.editMode.setValue(false);
                mPageCallback.userBaseInfo.setValue(mState.data.getValue());
            } else {
                showLongToast(ResUtils.getString(R.string.submit_fail));
            }
        });
        // A record with an id is already saved and opens read-only. A null id means a new record,
        // which opens in edit mode. A null model leaves the mode unchanged.
        mState.data.observe(getViewLifecycleOwner(), model -> {
            dismissHud();
            if (model != null) {
                if (model.getId() != null) {
                    mState.editMode.setValue(false);
                } else {
                    mState.editMode.setValue(true);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            showHud();
        }

        /**
         * submitForm returning false means the form was incomplete and nothing was sent, so the
         * HUD is closed here. Otherwise the submitSuccess observer closes it.
         */
        public void submit() {
            showHud("正在提交");
            if (!mState.submitForm(mPageCallback.researchCompany.getValue().getId())) {
                dismissHud();
                showLongToast(ResUtils.getString(R.string.parameter_not_complete));
            }
        }

        /**
         * navigateUp returns false when there is no destination to go back to, and in that case
         * the hosting activity is closed.
         */
        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }
}
