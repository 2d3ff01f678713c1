/*
 * Shows a code card for the home page's selected device, filled from two sources that both land in
 * the fragment-scope view model's data. A change of selected device calls initData on that view
 * model. Device run info that the custom home page publishes into the activity-scope
 * homeDeviceInfo is copied straight into data. Any emission of data dismisses the progress hud
 * that doQuery shows. prepareData hands the view model the device id that is current at setup,
 * which can be null.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomCodeFragmentViewModel;
import com.cydarex.homepage.vm.MainActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeCodeBinding;

public class HomePageCodeFragment extends HomePageCustomItemFragment {
    private FragmentHomePageCustomeCodeBinding binding;
    private HomePageCustomCodeFragmentViewModel mState;
    private ClickProxy clickProxy;
    private SharedViewModel sharedViewModel;
    private MainActivityViewModel mainActivityViewModel;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomCodeFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        mainActivityViewModel = getActivityScopeViewModel(MainActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.setDevice(sharedViewModel.homePageSelectedDevice.getValue());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeCodeBinding) getBinding();
    }

    @Override
    protected void observer() {
        // Reacts only to a non-null id. Here the new device is loaded through initData rather than
        // doQuery, so this path never calls showHud.
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), deviceId -> {
            if (deviceId != null) {
                mState.initData();
            }
        });
        mState.data.observe(getViewLifecycleOwner(), data -> {
            dismissHud();
        });
        // A null value is ignored, so it cannot wipe data already shown. A non-null value goes
        // through data, which also ends the hud.
        mainActivityViewModel.homeDeviceInfo.observe(getViewLifecycleOwner(),data->{
            if(data!=null){
                mState.data.setValue(data);
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the first laid-out height to the parent's height listener once, then unregisters
        // so later layouts are not reported.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = view.getHeight();
                onViewHeightChange(height);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        clickProxy = new ClickProxy();
        return new DataBindingConfig(R.layout.fragment_home_page_custome_code, BR.vm, mState)
                .addBindingParam(BR.share, sharedViewModel)
                .addBindingParam(BR.clickProxy, clickProxy);
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // The hud shown here is dismissed by the data observer once data emits.
            HomePageCodeFragment.this.showHud();
            mState.queryData(sharedViewModel.homePageSelectedDevice.getValue());
        }

        public void back() {
            try {
                nav().navigateUp();
            } catch(IllegalStateException e) {
                mActivity.finish();
            }
        }
    }

}
