/*
 * Drives the remote-control screen for a single air conditioner. A fragment-scoped view model
 * holds device state and sends commands, while an activity-scoped selector view model is shared
 * with the device-selector screen. A device picked there reaches this screen through the
 * airRemoteSelectedDevice observer: it is pushed into the state, its gateway status is shown, and
 * for electronically controlled units the mode panel is hidden and the run state is queried.
 * Layout buttons call ClickProxy, which shows a progress HUD and calls the state; the
 * switch-state, control-result and gateway observers each dismiss that HUD and update a label or
 * show a toast.
 */
package com.cydarex.remote.ui;

import android.os.Bundle;
import android.view.View;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.blankj.utilcode.util.ClickUtils;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.entity.AirConditionEnum;
import com.cydarex.remote.vm.RemoteControlAirDeviceElectronicFragmentViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKRemoteControlAirDeviceEletronicBinding;

import java.util.ArrayList;

public class RemoteControlAirDeviceElectronicFragment extends BaseMvvmFragment {

    /**
     * 1：关 2：开
     */
    public static final int ELECTRONIC_AIR_OFF = 1;
    public static final int ELECTRONIC_AIR_ON = 2;


    /**
     * Mode sent with every on or off command; it starts at ELECTRONIC_AIR_ON (2), which
     * setAirState shows as cooling, and hotAction sets it to 4.
     */
    private int airMode = ELECTRONIC_AIR_ON;

    private RemoteControlAirDeviceElectronicFragmentViewModel mState;
    private KDeviceSelectorViewModel mPageCallBack;
    private FragmentKRemoteControlAirDeviceEletronicBinding mBinding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(RemoteControlAirDeviceElectronicFragmentViewModel.class);
        // Activity scope lets the device-selector fragment read and write this same instance, so a
        // choice made there reaches this screen's observers.
        mPageCallBack = getActivityScopeViewModel(KDeviceSelectorViewModel.class);

    }

    @Override
    protected void prepareData() {
        mState.prepareData();
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout reads the state as vm, button handlers as clickProxy and the shared selector
        // model as share.
        return new DataBindingConfig(R.layout.fragment_k_remote_control_air_device_eletronic, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.share, mPageCallBack);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = (FragmentKRemoteControlAirDeviceEletronicBinding) getBinding();
        // Copies the device kept in the fragment-scoped state into the shared selector when it
        // holds none yet, so the airRemoteSelectedDevice observer runs; a device picked in the
        // selector is kept, since this view is made again on the way back.
        if (mState.currentDevice != null && mPageCallBack.airRemoteSelectedDevice.getValue() == null) {
            mPageCallBack.airRemoteSelectedDevice.setValue(mState.currentDevice);
        }
    }

    @Override
    protected void observer() {
        mState.deviceSwitchState.observe(getViewLifecycleOwner(), operateState -> {
            //更新设置页面的状态
            dismissHud();
            // A null switch state clears the label and colours it red, instead of showing either
            // running or closed.
            if (operateState == null) {
                mBinding.runStatus.setTextColor(ResUtils.getColor(R.color.reactive_red_color));
                mBinding.runStatus.setText("");
                return;
            }
            if (operateState) {
                mBinding.runStatus.setTextColor(ResUtils.getColor(R.color.device_status_online_color));
                mBinding.runStatus.setText("运行");
            } else {
                mBinding.runStatus.setTextColor(ResUtils.getColor(R.color.device_status_offline_color));
                mBinding.runStatus.setText("关闭");
            }

        });


        mState.controlResult.observe(getViewLifecycleOwner(), s -> {
            dismissHud();
            // A null result counts as failure, since only Boolean.TRUE passes this check.
            boolean result = Boolean.TRUE.equals(s);
            if (result) {
                showShortToast("遥控成功");
            } else {
                showShortToast("遥控失败");
            }
        });

        mState.gatewayState.observe(getViewLifecycleOwner(), gatewayState -> {
            dismissHud();
            showDeviceState(gatewayState);
        });

        mPageCallBack.airRemoteSelectedDevice.observe(getViewLifecycleOwner(), airConditionBaseEntity -> {
            // Null selections are skipped, so clearing the shared value leaves the current device
            // and labels as they were.
            if (airConditionBaseEntity != null) {
                mState.gatewayState.setValue(airConditionBaseEntity.isOnlineState());
                mState.setSelectedDevice(airConditionBaseEntity);
                if (airConditionBaseEntity.getAirConditionType() == AirConditionEnum.AirConditionType.ELECTRONIC_CONTROL) {
                    mBinding.airStateControlLayout.setVisibility(View.GONE);
                    // The HUD is shown only when queryDeviceSwitchState reports that a query went
                    // out, so no spinner waits for an answer that will never arrive.
                    if (mState.queryDeviceSwitchState()) {
                        showHud();
                    }
                } else {
                    mBinding.airStateControlLayout.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Null means the gateway state is not known yet; it shows the unknown text in the offline
     * colour, the same colour as a false state.
     */
    private void showDeviceState(Boolean deviceState) {
        if (deviceState == null) {
            mBinding.gatewayStatus.setText(ResUtils.getString(R.string.device_status_unknown));
            mBinding.gatewayStatus.setTextColor(ResUtils.getColor(R.color.device_status_offline_color));
        } else if (deviceState) {
            mBinding.gatewayStatus.setText(ResUtils.getString(R.string.device_online));
            mBinding.gatewayStatus.setTextColor(ResUtils.getColor(R.color.device_status_online_color));
        } else {
            mBinding.gatewayStatus.setText(ResUtils.getString(R.string.device_offline));
            mBinding.gatewayStatus.setTextColor(ResUtils.getColor(R.color.device_status_offline_color));
        }
    }


    @Override
    protected void initCustomView() {
        mBinding = (FragmentKRemoteControlAirDeviceEletronicBinding) getBinding();
        // Widens the touch area of the small changeDevice control by 150 so it is easier to hit.
        ClickUtils.expandClickArea(mBinding.changeDevice, 150);

    }

    @Override
    protected void clearReferences() {

    }

    /**
     * Only ELECTRONIC_AIR_ON (2) shows the cooling title and active ice icon; every other value,
     * such as the 4 set by hotAction, shows heating.
     */
    private void setAirState() {
        if (airMode == ELECTRONIC_AIR_ON) {
            mBinding.modTitle.setText(ResUtils.getString(R.string.air_mode_cool));
            mBinding.modeCold.setBackground(ResUtils.getDrawable(R.drawable.air_control_top_ice_active));
            mBinding.modeHot.setBackground(ResUtils.getDrawable(R.drawable.air_control_top_warm));

        } else {
            mBinding.modTitle.setText(ResUtils.getString(R.string.air_mode_hot));
            mBinding.modeCold.setBackground(ResUtils.getDrawable(R.drawable.air_control_top_ice));
            mBinding.modeHot.setBackground(ResUtils.getDrawable(R.drawable.air_control_top_warm_active));
        }
    }


    public class ClickProxy {


        public void back() {
            // navigateUp returns false when there is no earlier destination on the back stack, and
            // the host activity is then closed.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void turnOn() {
            showHud();
            // The command value (2 = on) and the current mode go to the state; the HUD is
            // dismissed by the controlResult observer or by doFail.
            mState.controlDevice(ELECTRONIC_AIR_ON, airMode);
        }

        public void queryGatewayStatus() {
            showHud();
            mState.queryGatewayStatus();
        }

        public void queryRunStatus() {
            if (mState.queryDeviceSwitchState()) {
                showHud();
            }
        }

        public void turnOff() {
            showHud();
            mState.controlDevice(ELECTRONIC_AIR_OFF, airMode);
        }

        public void changeDevice() {
            // The shared data source is filled from the state's device map only while it is null,
            // so a list already set is reused on later visits.
            safeNavigate(R.id.action_to_codeDeviceSelectorFragment, R.id.airFragment);

            if (mPageCallBack.airRemoteDataSource.getValue() == null) {
                mPageCallBack.airRemoteDataSource.setValue(new ArrayList<>(mState.getDeviceDataSource().values()));
            }

        }

        public void coldAction() {
            airMode = ELECTRONIC_AIR_ON;
            setAirState();
        }

        public void hotAction() {
            // 4 is not ELECTRONIC_AIR_ON, so setAirState takes the heating branch.
            airMode = 4;
            setAirState();
        }
    }

    @Override
    protected void doFail() {
        super.doFail();
        // Dismisses the HUD after a failed request, which otherwise stays on because no result
        // observer fires.
        dismissHud();
    }
}
