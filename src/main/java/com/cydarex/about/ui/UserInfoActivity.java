/*
 * Hosts the user-info pages: its layout binds the activity-scoped view model, and
 * getNavHostFragmentId points the base class at the container in which the navigated fragments are
 * shown.
 */
package com.cydarex.about.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.about.viewmodel.UserInfoActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

/***
 * 用户信息界面的宿主容器
 */
public class UserInfoActivity extends BaseMvvmActivity {

    private UserInfoActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(UserInfoActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_user_info, BR.vm, mState);
    }

    /**
     * 拿到当前宿主容器具体的view
     */
    @Override
    public int getNavHostFragmentId() {
        // This id must match the navigation host container in the user-info layout, or the
        // fragments cannot be placed.
        return R.id.userInfoConfigContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void observer() {

    }
}
