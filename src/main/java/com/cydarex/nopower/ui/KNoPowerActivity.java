/*
 * Hosts the reactive-compensation screen. It obtains an activity-scoped KNoPowerActivityViewModel,
 * binds it to the layout as the vm variable, and returns the layout view that holds the navigation
 * host for its fragments.
 */
package com.cydarex.nopower.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.nopower.viewmodel.KNoPowerActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

/**
 * 无功补偿
 */
public class KNoPowerActivity extends BaseMvvmActivity {

    private KNoPowerActivityViewModel mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void observer() {

    }

    @Override
    protected void doFail() {

    }

    @Override
    protected void initViewModel() {
        // mState is passed into the binding config, so it must be set before getDataBindingConfig
        // runs. Any fragment in this activity that asks for this class at activity scope gets this
        // same instance.
        mState = getActivityScopeViewModel(KNoPowerActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_kno_power, BR.vm, mState);
    }

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_no_power_fragment_host;
    }
}
