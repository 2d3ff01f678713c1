/*
 * Hosts the information fragments inside the navigation host main_fragment_host. It owns the
 * activity-scoped SmartPayHomeActivityViewModel that the list and detail fragments share to pass
 * the selected device between them. Its own click proxy only closes the activity.
 */
package com.cydarex.function.information.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.function.information.vm.SmartPayHomeActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class SmartPayHomeActivity extends BaseMvvmActivity {
    private SmartPayHomeActivityViewModel mState;
    private ClickProxy clickProxy;

    @Override
    protected void initViewModel() {
        // The same instance the fragments get from getActivityScopeViewModel, since the scope is
        // this activity.
        mState = getActivityScopeViewModel(SmartPayHomeActivityViewModel.class);
        // Created once here and reused by getDataBindingConfig for the layout binding.
        clickProxy = new ClickProxy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, once the base activity setup is done. It is an empty hook
        // here.
        initCustomView();
    }

    protected void initCustomView() {

    }

    @Override
    protected void observer() {

    }

    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_home_smart_pay_home, BR.vm, mState)
                .addBindingParam(BR.clickProxy, clickProxy);
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {

        }

        public void back() {
            // Closes the activity directly, while the fragments first try navigateUp.
            finish();
        }

    }
}
