/*
 * Hosts the table-code screens. It takes KTableCodeViewModel at activity scope so the fragments
 * inside main_fragment_host can share the same instance, and binds it to activity_k_table_code as
 * vm. The observer hook is empty, and onCreate and doFail only defer to the base class.
 */
package com.cydarex.code.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.code.viewmodel.KTableCodeViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class KTableCodeActivity extends BaseMvvmActivity {

    private KTableCodeViewModel mState;

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KTableCodeViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mState is read here, so initViewModel must already have assigned it or the layout's vm
        // variable is bound to null.
        return new DataBindingConfig(R.layout.activity_k_table_code, BR.vm, mState);
    }

    @Override
    protected void observer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void doFail() {
        super.doFail();
    }
}
