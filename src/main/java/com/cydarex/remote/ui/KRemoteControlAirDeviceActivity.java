/*
 * Hosts the air-conditioner remote-control screens by binding its layout to an activity-scoped
 * KRemoteControlAirDeviceViewModel. It reports main_fragment_host as the navigation host, so
 * fragments shown there can reach the same view model through activity scope.
 */
package com.cydarex.remote.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.remote.vm.KRemoteControlAirDeviceViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class KRemoteControlAirDeviceActivity extends BaseMvvmActivity {
    private KRemoteControlAirDeviceViewModel mState;
    @Override
    protected void initViewModel() {
        // Activity scope makes this one instance shared by all hosted fragments.
        mState=getActivityScopeViewModel(KRemoteControlAirDeviceViewModel.class);
    }

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }

    @Override
    protected void observer() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_kremote_control_air_device,BR.vm,mState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
