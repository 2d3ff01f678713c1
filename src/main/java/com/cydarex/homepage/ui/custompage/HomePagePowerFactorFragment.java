/*
 * Shows the selected device's power factor on two dashboard gauges, one for the month and one for
 * the day. Each non-null device selection runs ClickProxy.doQuery, and the string results in
 * totalPf and dayPf are parsed and animated into monthDashboardView and todayDashboardView. Either
 * result closes the HUD. clickProxy is created in getDataBindingConfig and must exist before
 * observer runs.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomPowerFactorFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomePowerFactorBinding;

/**
 * @Des: 功率因素
 */
public class HomePagePowerFactorFragment extends HomePageCustomItemFragment {
    private HomePageCustomPowerFactorFragmentViewModel mState;

    private ClickProxy clickProxy;
    private SharedViewModel sharedViewModel;

    private FragmentHomePageCustomePowerFactorBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomPowerFactorFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomePowerFactorBinding) getBinding();
    }

    @Override
    protected void observer() {
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), device -> {
            if (device != null) {
                clickProxy.doQuery();
            }
        });
        mState.totalPf.observe(getViewLifecycleOwner(), data -> {
            // checkNumber guards Float.parseFloat, so a value it rejects leaves the gauge
            // unchanged instead of throwing; the HUD is dismissed either way.
            if (RegexUtils.checkNumber(data)) {
                // Animates to the parsed value with an empty second text and the label "本月"; for
                // "0.92", the gauge moves to 0.92f.
                binding.monthDashboardView.setCreditValueWithAnim(Float.parseFloat(data), "", "本月");
            }
            dismissHud();
        });
        mState.dayPf.observe(getViewLifecycleOwner(), data -> {
            if (RegexUtils.checkNumber(data)) {
                // Same as the month gauge, but for the day value, labelled "当日".
                binding.todayDashboardView.setCreditValueWithAnim(Float.parseFloat(data), "", "当日");
            }
            dismissHud();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //通过这个方法可以获取到view绘制结束后的宽高
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewHeight = view.getHeight();
                onViewHeightChange(viewHeight);
                //在这里移除监听回调
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        clickProxy = new ClickProxy();
        return new DataBindingConfig(R.layout.fragment_home_page_custome_power_factor, BR.vm, mState)
                .addBindingParam(BR.share, sharedViewModel)
                .addBindingParam(BR.clickProxy, clickProxy);
    }


    /**
     * 页面事件
     */
    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            showHud();
            // Reads the selected device at call time; the totalPf and dayPf observers close the
            // HUD shown here.
            mState.queryData(sharedViewModel.homePageSelectedDevice.getValue());
        }

        public void back() {
            // Falls back to finishing the host activity when nav() throws IllegalStateException.
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                mActivity.finish();
            }
        }


    }
}
