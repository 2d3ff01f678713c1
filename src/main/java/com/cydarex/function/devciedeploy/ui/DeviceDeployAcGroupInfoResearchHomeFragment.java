/*
 * Lists the air-conditioning units of the company already chosen in the shared activity-scoped
 * view model and opens the research page for a tapped unit. prepareData reads researchCompany from
 * DeviceDeployHomeActivityViewModel and asks the fragment-scoped view model to load that company's
 * units; their arrival through dataSource ends loading via doSuccess. A tap on a unit queries its
 * research info. The result and the tapped entity are then written back into the activity view
 * model before navigating, so the next screen finds both already set.
 */
package com.cydarex.function.devciedeploy.ui;

import android.os.Bundle;
import android.view.View;

import com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel;
import com.cydarex.function.devciedeploy.ui.adapter.DeviceResearchAdapter;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeFragmentViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomeDeviceDeployAcInfoResearchBinding;

import java.util.function.Consumer;

public class DeviceDeployAcGroupInfoResearchHomeFragment extends HomePageCustomItemFragment {

    private DeviceDeployHomeFragmentViewModel mState;
    private FragmentHomeDeviceDeployAcInfoResearchBinding binding;
    private DeviceDeployHomeActivityViewModel mPageCallback;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(DeviceDeployHomeFragmentViewModel.class);
        mPageCallback = getActivityScopeViewModel(DeviceDeployHomeActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.device_research));
        // researchCompany is dereferenced without a null check, so the company must have been
        // stored by the company list page before this fragment prepares its data.
        mState.getAcGroup(mPageCallback.researchCompany.getValue().getId());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomeDeviceDeployAcInfoResearchBinding) getBinding();
    }

    @Override
    protected void observer() {
        // Any emission triggers doSuccess; the emitted value itself is ignored here.
        mState.dataSource.observe(getViewLifecycleOwner(), s -> doSuccess());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void clearReferences()  {
        binding = null;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // A new adapter is created each time the config is built, and the layout receives it
        // together with the view model and the click proxy.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_home_device_deploy_ac_info_research,
                BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, new DeviceResearchAdapter(mActivity));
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
            // navigateUp returns false when there is no earlier destination to return to, and in
            // that case the whole activity is closed instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void onItemClick(int position, Object item, int itemViewType) {
            // Taps on list items of any other type do nothing.
            if (item instanceof AirConditionBaseEntity) {
                AirConditionBaseEntity device = (AirConditionBaseEntity) item;

                // The loading indicator is dismissed only inside the consumer below, once the unit
                // info has arrived.
                showHud();

                mState.queryAcInfo(
                        mPageCallback.researchCompany.getValue().getId(),
                        device.getDeviceId(),
                        new Consumer<AcUnitResearchInfoModel>() {
                            @Override
                            public void accept(AcUnitResearchInfoModel unitInfoModel) {
                                dismissHud();

                                // Both values are stored before safeNavigate, so the destination
                                // screen can read acGroupInfo and researchAcGroup as soon as it
                                // starts.
                                mPageCallback.acGroupInfo.setValue(unitInfoModel);

                                mPageCallback.researchAcGroup.setValue(device);
                                safeNavigate(R.id.action_device_deploy_home_to_user_info_research,
                                        R.id.device_deploy_ac_group_home_research);
                            }
                        }
                );
            }
        }
    }
}
