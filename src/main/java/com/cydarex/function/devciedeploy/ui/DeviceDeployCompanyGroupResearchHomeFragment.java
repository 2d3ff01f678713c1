/*
 * Entry page of the research flow that lists companies and starts research for the tapped one. A
 * tap on a Company stores it in researchCompany on the activity-scoped
 * DeviceDeployHomeActivityViewModel and then navigates onward. Later screens read
 * researchCompany.getValue().getId() without a null check, so this store must happen before they
 * prepare their data. Nothing is observed here, and the list content comes through the view model
 * and adapter bound in the layout.
 */
package com.cydarex.function.devciedeploy.ui;

import android.os.Bundle;
import android.view.View;

import com.cydarex.function.devciedeploy.ui.adapter.CompanyGroupResearchAdapter;
import com.cydarex.function.devciedeploy.vm.DeviceDeployCompanyGroupFragmentViewModel;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomeDeviceDeployCompanyGroupBinding;

public class DeviceDeployCompanyGroupResearchHomeFragment extends HomePageCustomItemFragment {

    private DeviceDeployCompanyGroupFragmentViewModel mState;
    private FragmentHomeDeviceDeployCompanyGroupBinding binding;
    private DeviceDeployHomeActivityViewModel mPageCallback;

    @Override
    protected void clearReferences()  {
        binding = null;
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(DeviceDeployCompanyGroupFragmentViewModel.class);
        mPageCallback = getActivityScopeViewModel(DeviceDeployHomeActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.device_research));
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomeDeviceDeployCompanyGroupBinding) getBinding();
    }

    @Override
    protected void observer() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout receives the fragment-scoped view model, the click proxy and a new company
        // adapter.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_home_device_deploy_company_group,
                BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, new CompanyGroupResearchAdapter(mActivity));
        return config;
    }

    public class ClickProxy extends BaseClickProxy {
        public void pullRefreshSTrike() {
            //下拉刷新
        }

        @Override
        public void doQuery() {
            showHud();
        }

        public void back() {
            // Falls back to finishing the activity when the navigation stack has nothing to pop.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void onItemClick(int position, Object item, int itemViewType) {
            // Only Company items react to taps; other item types are ignored.
            if (item instanceof Company) {
                Company company = (Company) item;
                // The company is stored before navigating so it is in place when the next
                // destination starts.
                mPageCallback.researchCompany.setValue(company);
                safeNavigate(R.id.action_company_group_to_function_home, R.id.company_group);
            }
        }
    }
}
