/*
 * Activity for searching patrol locations, built on BaseActivity with a LocationSearchPresenter.
 * Its view and business hooks are empty. onCreate turns on YcShareElement content transitions for
 * the application once the base setup is done. onDestroy only defers to the base class.
 */
package com.cydarex.patrol.orderget.ui;

import android.content.Context;
import android.os.Bundle;

import com.baseclass.activity.BaseActivity;
import com.hw.ycshareelement.YcShareElement;
import com.cydarex.patrol.orderget.presenter.LocationSearchPresenter;
import com.pelvodex.ele_manager.R;

public class PatrolLocationSearchActivity extends BaseActivity<LocationSearchPresenter> {
    @Override
    public int bindLayout() {
        return R.layout.activity_patrol_location_search;
    }

    @Override
    public void initView() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, passing the Application rather than the Activity.
        YcShareElement.enableContentTransition(getApplication());
    }

    @Override
    public LocationSearchPresenter initPresenter(Context context) {
        return new LocationSearchPresenter(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
