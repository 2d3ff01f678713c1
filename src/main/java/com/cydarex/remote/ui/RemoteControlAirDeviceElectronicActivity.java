/*
 * Activity hosting navigation in main_fragment_host, with its layout bound to an activity-scoped
 * KRemoteControlAirDeviceViewModel as vm; it adds no observers or setup of its own.
 */
package com.cydarex.remote.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.remote.vm.KRemoteControlAirDeviceViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class RemoteControlAirDeviceElectronicActivity extends BaseMvvmActivity {

    private KRemoteControlAirDeviceViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KRemoteControlAirDeviceViewModel.class);
    }

    @Override
    public int getNavHostFragmentId() {
        // Returned to the base class as the id of the container that holds the navigation host.
        return R.id.main_fragment_host;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_remote_control_air_device_electronic, BR.vm, mState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void observer() {

    }

}
