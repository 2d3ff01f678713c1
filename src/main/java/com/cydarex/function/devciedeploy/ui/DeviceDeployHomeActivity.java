/*
 * Hosts the device deployment navigation graph in main_fragment_host and owns the activity-scoped
 * DeviceDeployHomeActivityViewModel. The fragments share state through that view model, such as
 * the chosen company, unit and monitoring info. The activity itself observes nothing and keeps
 * only a back action.
 */
package com.cydarex.function.devciedeploy.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class DeviceDeployHomeActivity extends BaseMvvmActivity {

    private ClickProxy clickProxy;

    private DeviceDeployHomeActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(DeviceDeployHomeActivityViewModel.class);
        // A single click proxy instance is created here and reused by every binding config built
        // afterwards.
        clickProxy = new ClickProxy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCustomView();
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
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_device_deploy_home,
                BR.vm, mState)
                .addBindingParam(BR.clickProxy, clickProxy);
        return config;
    }

    protected void initCustomView() {
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
        }

        public void back() {
            // Unlike the fragments' back actions, this one closes the activity directly without
            // trying navigateUp.
            finish();
        }
    }
}
