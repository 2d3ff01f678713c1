/*
 * Shows a demand bar chart card for the home page's selected device. When the shared selected
 * device changes to a non-null id, the click proxy shows a progress hud and the fragment-scope
 * view model queries. When data emits, non-null data is drawn as a single bar chart, and the hud
 * is dismissed either way. The click proxy is created only in getDataBindingConfig, and the device
 * observer relies on it being there.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomDemandFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeDemandBinding;

public class HomePageDemandFragment extends HomePageCustomItemFragment {
    private FragmentHomePageCustomeDemandBinding binding;
    private HomePageCustomDemandFragmentViewModel mState;
    private ClickProxy clickProxy;
    private SharedViewModel sharedViewModel;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomDemandFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeDemandBinding) getBinding();
    }

    private void setCharts(BarChartEntity data) {
        BarChartConfigUtils.configSingleBarCharts(binding.charts, data);
        // X scaling is switched on so the user can pinch across the bars after the initial zoom
        // below.
        binding.charts.setScaleXEnabled(true);
        // Zooms x by the bar count divided by 8, leaving y at 1 and anchoring at 0, 0. For
        // example, 24 bars give a factor of 3, so about eight bars fill the width, while 4 bars
        // give 0.5.
        binding.charts.zoom((float) data.getValue().size() / 8f, 1f, 0f, 0f);
    }


    @Override
    protected void observer() {
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), deviceId -> {
            if (deviceId != null) {
                clickProxy.doQuery();
            }
        });
        mState.data.observe(getViewLifecycleOwner(), data -> {
            // A null value leaves the chart as it was, and the hud is dismissed either way.
            if (data != null) {
                setCharts(data);
            }
            dismissHud();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the height from the first layout pass to the parent's listener, then stops
        // listening.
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
        return new DataBindingConfig(R.layout.fragment_home_page_custome_demand, BR.vm, mState)
                .addBindingParam(BR.share, sharedViewModel)
                .addBindingParam(BR.clickProxy, clickProxy);
    }


    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            HomePageDemandFragment.this.showHud();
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
