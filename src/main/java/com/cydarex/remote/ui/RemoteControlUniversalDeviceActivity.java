/*
 * Hosts the remote control screens in the navigation host main_fragment_host and owns the
 * activity-scoped view model that its fragments share. The fragments obtain this same view model
 * class with activity scope, so the current company and the group list it holds are shared between
 * screens.
 */
package com.cydarex.remote.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.remote.vm.RemoteControlUniversalDeviceActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class RemoteControlUniversalDeviceActivity extends BaseMvvmActivity {
    private RemoteControlUniversalDeviceActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(RemoteControlUniversalDeviceActivityViewModel.class);
    }

    @Override
    protected void doFail() {

    }

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the layout's vm variable to that shared view model.
        return new DataBindingConfig(R.layout.activity_remote_control_universal_device, BR.vm, mState);
    }

    @Override
    protected void observer() {

    }
}
