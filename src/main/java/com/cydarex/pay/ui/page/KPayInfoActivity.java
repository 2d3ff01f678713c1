/*
 * Hosts the remaining-fee screens: it binds an activity-scoped KPayInfoActivityViewModel to
 * activity_kpay_info and names main_fragment_host as the navigation host, so the fragments shown
 * there supply the content.
 */
package com.cydarex.pay.ui.page;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.pay.viewmodel.KPayInfoActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class KPayInfoActivity extends BaseMvvmActivity {
    //活动 --》 fragment
    private KPayInfoActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KPayInfoActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_kpay_info, BR.vm, mState);
    }

    @Override
    public int getNavHostFragmentId() {
        // The container in activity_kpay_info whose id is returned as the navigation host.
        return R.id.main_fragment_host;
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

    }
}
