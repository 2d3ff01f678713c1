/*
 * Activity that hosts the terminal configuration screens in a navigation host. It binds an
 * activity-scoped view model to its layout as the vm variable and has no observers of its own.
 */
package com.cydarex.terminalconfig.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.terminalconfig.vm.TerminalConfigActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class TerminalConfigActivity extends BaseMvvmActivity {

    private TerminalConfigActivityViewModel mState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        // Must run before getDataBindingConfig, because mState is passed there as the binding's
        // view model.
        mState = getActivityScopeViewModel(TerminalConfigActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_terminal_config, BR.vm, mState);
    }

    @Override
    protected void observer() {


    }

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }

}
