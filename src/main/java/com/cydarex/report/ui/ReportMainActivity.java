/*
 * Hosts the report screens. It binds activity_report_main to the activity-scoped
 * KReportMainActivityViewModel, which fragments also request at activity scope to share the chosen
 * template, and names main_fragment_host as the navigation host.
 */
package com.cydarex.report.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.report.vm.KReportMainActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class ReportMainActivity extends BaseMvvmActivity {

    private KReportMainActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KReportMainActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_report_main, BR.vm, mState);
    }

    @Override
    public int getNavHostFragmentId() {
        // Fragment navigation in this activity runs inside this container.
        return R.id.main_fragment_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void observer() {

    }

}
