/*
 * Hosts the usage screen's fragments. It creates the activity-scoped view model that fragments
 * such as the chart analysis screen share, binds it to the layout as vm and names the navigation
 * host container; it observes nothing itself.
 */
package com.cydarex.usage.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.usage.vm.UsageActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

/**
 * 用电采集
 */
public class UsageActivity extends BaseMvvmActivity {
    private UsageActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(UsageActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_attention, BR.vm, mState);
    }

    @Override
    protected void observer() {

    }


    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }
}
