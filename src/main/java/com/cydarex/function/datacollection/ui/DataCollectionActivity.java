/*
 * Hosts the data-collection screens in a navigation host and binds an activity-scoped
 * DataCollectionActivityViewModel to the layout as vm.
 */
package com.cydarex.function.datacollection.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.function.datacollection.vm.DataCollectionActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class DataCollectionActivity extends BaseMvvmActivity {
    private DataCollectionActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(DataCollectionActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mState is read here, so it must already have been set by initViewModel.
        return new DataBindingConfig(R.layout.activity_data_collection, BR.vm, mState);
    }

    @Override
    protected void observer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getNavHostFragmentId() {
        // Id of the navigation host in activity_data_collection through which fragment navigation
        // runs.
        return R.id.nav_host_fragment;
    }

}
