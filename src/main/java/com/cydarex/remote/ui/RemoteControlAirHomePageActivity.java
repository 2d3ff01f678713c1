/*
 * Hosts the air remote-control home page: it binds an EmptyViewModel as the layout's vm and names
 * main_fragment_host as the navigation host, leaving observer and doFail empty.
 */
package com.cydarex.remote.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.baseclass.vm.EmptyViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class RemoteControlAirHomePageActivity extends BaseMvvmActivity {

    private EmptyViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(EmptyViewModel.class);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_remote_control_air_home_page, BR.vm, mState);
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
