/*
 * Hosts the charge screens: it creates an activity-scoped view model, binds it to the layout, and
 * names the container for the navigation fragments. It registers no observers of its own.
 */
package com.pelvodex.photovoltaic.charge.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.charge.vm.PvChargeActivityViewModel;

public class PvChargeActivity extends BaseMvvmActivity {

    private PvChargeActivityViewModel mState;

    @Override
    protected void initViewModel() {
        // Activity scope means fragments hosted here can obtain this same instance.
        mState = getActivityScopeViewModel(PvChargeActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 26: binding variable id of the view model
        return new DataBindingConfig(R.layout.activity_pv_charge, BR.vm, mState);
    }

    @Override
    public int getNavHostFragmentId() {
        return R.id.pv_charge_fragment_host;
    }

    @Override
    protected void observer() {
    }
}
