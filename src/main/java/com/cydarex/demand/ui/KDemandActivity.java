/*
 * Hosts the demand screens inside a navigation host. The activity-scoped KDemandActivityViewModel
 * it creates is bound to the layout as vm, and its fragments reach the same instance to pass the
 * selected record from the list to the detail page.
 */
package com.cydarex.demand.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.demand.viewmodel.KDemandActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class KDemandActivity extends BaseMvvmActivity {
    private KDemandActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KDemandActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_k_max_demand, BR.vm, mState);
    }


    @Override
    protected void observer() {

    }

    @Override
    protected void doFail() {

    }

    @Override
    public int getNavHostFragmentId() {
        // Gives the id of the container whose navigation graph the fragments' nav() calls drive.
        return R.id.main_fragment_host;
    }
}
