/*
 * Shows the selected device's load as a line chart. Each non-null change of
 * SharedViewModel.homePageSelectedDevice starts a query through ClickProxy.doQuery. setCharts then
 * draws the resulting list in mState.data with hourly x labels, and the data observer closes the
 * HUD that the query opened. The observer relies on getDataBindingConfig having already created
 * clickProxy.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomLoadFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.cydarex.uitils.charts.linecharts.LineChartsConfigUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeLoadBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des: 负载信息
 */
public class HomePageLoadFragment extends HomePageCustomItemFragment {
    private HomePageCustomLoadFragmentViewModel mState;

    private ClickProxy clickProxy;
    private SharedViewModel sharedViewModel;

    private FragmentHomePageCustomeLoadBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomLoadFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeLoadBinding) getBinding();
    }

    private void setCharts(List<LineChartEntity> data) {
        // The chart is configured with the data first and then given a marker with 24 labels built
        // as i + ":00" for i from 0 to 23; for example, i = 9 gives "9:00".
        LineChartsConfigUtils.configLineChart(binding.charts, data);
        List<String> xValue = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            xValue.add(i + ":00");
        }
        LineChartsConfigUtils.setLineChartMarker(mActivity, binding.charts, xValue);
    }

    @Override
    protected void observer() {
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), device -> {
            if (device != null) {
                // Every non-null selection, including the value current when the observer
                // attaches, queries again for that device.
                clickProxy.doQuery();
            }
        });
        mState.data.observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                setCharts(data);
            }
            // Dismissed after the null check, so an empty result still closes the HUD.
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
        // clickProxy exists only from here on; observer calls it, so this must run first.
        clickProxy = new ClickProxy();
        return new DataBindingConfig(R.layout.fragment_home_page_custome_load, BR.vm, mState)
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
            // Reads the selected device at call time; the data observer closes the HUD shown here.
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
