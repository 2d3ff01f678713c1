/*
 * Hosts the reactive power factor screens by binding an activity-scoped
 * KPowerFactorActivityViewModel to its layout and naming the navigation host view.
 */
package com.cydarex.nopower.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.nopower.viewmodel.KPowerFactorActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class KReactivePowerFactorActivity extends BaseMvvmActivity {
    private KPowerFactorActivityViewModel mState;

    @Override
    protected void initViewModel() {
        // Activity scope lets fragments in this activity reach this instance.
        mState = getActivityScopeViewModel(KPowerFactorActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_kreactive_power_factor, BR.vm, mState);
    }

    @Override
    public int getNavHostFragmentId() {
        // Fragments reached through navigation are shown inside this container.
        return R.id.main_power_factor_fragment_host;
    }

    @Override
    protected void observer() {

    }


}
