/*
 * Hosts the general settings screen. Its view model is bound to the layout as vm, and
 * R.id.main_fragment_host is reported as the navigation host. The activity registers no observers
 * of its own.
 */
package com.cydarex.about.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.about.viewmodel.KUniversalSetActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class KUniversalSetActivity extends BaseMvvmActivity {

    private KUniversalSetActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KUniversalSetActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_kuniversal_set ,BR.vm, mState);
    }

    @Override
    public int getNavHostFragmentId() {
        // The base class uses this id to find the fragment host inside activity_kuniversal_set.
        return R.id.main_fragment_host;
    }
    
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }
    
    @Override
    protected void observer() {

    }

}
