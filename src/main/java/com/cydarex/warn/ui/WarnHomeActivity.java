/*
 * Hosts the alarm pages: binds the activity-scoped WarnHomePageViewModel to its layout as vm and
 * names the nav host container. Both alarm fragments obtain this same view model through
 * getActivityScopeViewModel and use it to pass the chosen company and time range between them.
 */
package com.cydarex.warn.ui;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.warn.vm.WarnHomePageViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

/**
 * 描述 :告警事件首页
 */
public class WarnHomeActivity extends BaseMvvmActivity {
    private WarnHomePageViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(WarnHomePageViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_attention_warning_category, BR.vm, mState);
    }
    @Override
    public int getNavHostFragmentId() {
        return R.id.main_fragment_host;
    }

    @Override
    protected void observer() {

    }
}
