/*
 * Configures the my-care host activity through its MVVM base class. It names the navigation host
 * view, gets the activity-scoped view model and binds that model to the layout.
 */
package com.cydarex.myCare.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.myCare.viewmodel.MyCareActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

/**
 * Hosts the my-care (我的关注) screens: MyCareMainFragment and its meter picker, in the navigation
 * host main_fragment_host of activity_my_care.
 */
public class MyCareActivity extends BaseMvvmActivity {

    private MyCareActivityViewModel mState;

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }

    @Override
    protected void initViewModel() {
        // getDataBindingConfig passes mState into the binding config, so this assignment has to
        // have run by the time that config is built.
        mState = getActivityScopeViewModel(MyCareActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds mState to the layout variable vm.
        return new DataBindingConfig(R.layout.activity_my_care, BR.vm, mState);
    }

    @Override
    protected void observer() {
    }
}
