/*
 * Shows a charge and discharge card on the custom home page for the device held in the
 * application-scope shared view model. When the selected device changes, the click proxy's doQuery
 * shows a progress hud and asks the fragment-scope view model for that device's data. The hud is
 * dismissed the next time curDayCharge emits. The click proxy is created only in
 * getDataBindingConfig and is bound to the layout next to the view model, so it has to exist
 * before the device observer fires.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomChargeDischargeFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeChargeDischargeBinding;

public class HomePageChargeDischargeFragment extends HomePageCustomItemFragment {
    private FragmentHomePageCustomeChargeDischargeBinding binding;
    private HomePageCustomChargeDischargeFragmentViewModel mState;
    private ClickProxy clickProxy;
    private SharedViewModel sharedViewModel;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomChargeDischargeFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeChargeDischargeBinding) getBinding();
    }

    @Override
    protected void clearReferences() {
        super.clearReferences();
        binding = null;
    }

    @Override
    protected void observer() {
        // Only a non-null id starts a query. LiveData also hands over the current id when the
        // view's lifecycle becomes active, so the card queries as soon as it is first shown.
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), deviceId -> {
            if (deviceId != null) {
                clickProxy.doQuery();
            }
        });
        // The emitted value is not read here. Any emission, null included, only ends the hud that
        // doQuery started.
        mState.curDayCharge.observe(getViewLifecycleOwner(), chargePower->{
            dismissHud();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the view's height once, after the first layout pass, to whatever listener the
        // parent set. The listener then removes itself, so later layouts send nothing.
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
        return new DataBindingConfig(R.layout.fragment_home_page_custome_charge_discharge, BR.vm, mState)
                .addBindingParam(BR.share, sharedViewModel)
                .addBindingParam(BR.clickProxy, clickProxy);
    }


    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            HomePageChargeDischargeFragment.this.showHud();
            mState.queryData(sharedViewModel.homePageSelectedDevice.getValue());
        }

        /**
         * When navigating up throws IllegalStateException, finishes the activity instead.
         */
        public void back() {
            try {
                nav().navigateUp();
            } catch(IllegalStateException e) {
                mActivity.finish();
            }
        }
    }

}
