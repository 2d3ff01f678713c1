/*
 * Lists air-conditioner devices with their status so the user can pick one, and shares the result
 * through the activity-scoped KDeviceSelectorViewModel. prepareData seeds the fragment's own view
 * model from the activity's airRemoteDataSource. initCustomView starts the status fetch and adds a
 * top-bar button that opens a bottom sheet of type names for filtering. A tapped row is written
 * back to the activity-scoped model before the page navigates up.
 */
package com.cydarex.remote.ui;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.popu.PopupsUtil;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.remote.ui.view.KAirConditionPickAdapterView;
import com.cydarex.remote.vm.DeviceListSelectViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentDeviceWithStatusListPickBinding;

import java.util.Arrays;

public class DeviceWithStatusListPickFragment extends BaseMvvmFragment {

    private DeviceListSelectViewModel mState;
    private KDeviceSelectorViewModel mPageCallBack;
    private FragmentDeviceWithStatusListPickBinding mBinding;
    @Override
    protected void initViewModel() {
        // Fragment scope keeps the list state to this page, while activity scope lets the screen
        // that opened the selector read the result.
        mState=getFragmentScopeViewModel(DeviceListSelectViewModel.class);
        mPageCallBack=getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void clearReferences() {

    }

    @Override
    protected void observer() {

    }

    @Override
    protected void prepareData() {
        // Takes the current value only once; no observer is registered, so later changes to the
        // source are not followed.
        mState.setDeviceSource(mPageCallBack.airRemoteDataSource.getValue());
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_device_with_status_list_pick,BR.vm,mState)
                .addBindingParam(BR.clickProxy,new ClickProxy())
                .addBindingParam(BR.adapter,new KAirConditionPickAdapterView(mActivity));
    }

    @Override
    protected void initCustomView() {
        mBinding=(FragmentDeviceWithStatusListPickBinding)getBinding();
        mState.fetchDeviceStatus();
        mBinding.topBar.addRightImageButton(R.drawable.order_mine_have,1000).setOnClickListener(v->{
            // The tapped string from the air_type array is passed to filterDeviceByType as the
            // filter.
            PopupsUtil.showBottomSheet(mActivity, Arrays.asList(ResUtils.getStringArray(R.array.air_type)),
                    clickItem -> mState.filterDeviceByType(clickItem));
        });
    }

    public class ClickProxy {
        public void back(){
            nav().navigateUp();
        }
        public void onRecycleItemClick(int view,Object o,int Position){
            // The cast expects adapter items to be AirConditionBaseEntity. The value is set before
            // navigating up, so the result is in place when the caller returns.
            mPageCallBack.airRemoteSelectedDevice.setValue((AirConditionBaseEntity)o);
            back();
        }
    }
}
