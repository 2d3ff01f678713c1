/*
 * Hosts the power-factor screen. It binds an activity-scoped KPowerFactorActivityViewModel to its
 * layout as vm and returns the layout view holding the navigation host for its fragments.
 */
package com.cydarex.nopower.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.nopower.viewmodel.KPowerFactorActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

/**
 * 无功补偿
 */
public class KPowerFactorActivity extends BaseMvvmActivity {

    private KPowerFactorActivityViewModel mState;

    @Override
    protected void observer() {

    }

    @Override
    protected void initViewModel() {
        // mState must exist before getDataBindingConfig passes it into the binding.
        mState = getActivityScopeViewModel(KPowerFactorActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_kpower_factor, BR.vm, mState);
    }

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_power_factor_fragment_host;
    }
}
