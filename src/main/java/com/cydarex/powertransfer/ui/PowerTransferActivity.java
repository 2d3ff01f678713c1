/*
 * Hosts the power-transfer screen by binding activity_power_transfer to an activity-scoped view
 * model and naming main_fragment_host as its navigation host. Screen logic lives in the hosted
 * fragments, so onCreate and observer add nothing to the base class.
 */
package com.cydarex.powertransfer.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.powertransfer.vm.PowerTransferActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class PowerTransferActivity extends BaseMvvmActivity {

    private PowerTransferActivityViewModel mState;

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(PowerTransferActivityViewModel.class);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Uses mState as the bound vm variable, so initViewModel must already have set it or the
        // layout binds null.
        return new DataBindingConfig(R.layout.activity_power_transfer, BR.vm, mState);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void observer() {

    }
}
