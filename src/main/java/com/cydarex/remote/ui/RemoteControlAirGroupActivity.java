/*
 * Hosts the air-group screens: it binds an activity-scoped KRemoteControlAirGroupViewModel as the
 * layout's vm and names main_fragment_host as the navigation host whose fragments do the work,
 * leaving observer and doFail empty.
 */
package com.cydarex.remote.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.remote.vm.KRemoteControlAirGroupViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class RemoteControlAirGroupActivity extends BaseMvvmActivity {

    private KRemoteControlAirGroupViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KRemoteControlAirGroupViewModel.class);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_remote_control_air_group_device, BR.vm, mState);
    }


    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }

    @Override
    protected void observer() {

    }

    @Override
    protected void doFail() {

    }


}
