/*
 * Shows this month's usage for the selected device. The three summary rows are titled in
 * initCustomView, each non-null device selection runs ClickProxy.doQuery, and setCharts draws the
 * pie data from mState.data. Both currentMonthData and data close the HUD, so it goes away on
 * whichever result arrives first. clickProxy comes from getDataBindingConfig and must exist before
 * observer runs.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomMonthUsageFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.charts.PieConfigUtil;
import com.cydarex.uitils.charts.data.PieChartEntity;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeMonthUsageBinding;

/**
 * @Des: 本月用电量
 */
public class HomePageMonthUsageFragment extends HomePageCustomItemFragment {
    private HomePageCustomMonthUsageFragmentViewModel mState;

    private ClickProxy clickProxy;
    private SharedViewModel sharedViewModel;

    private FragmentHomePageCustomeMonthUsageBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomMonthUsageFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeMonthUsageBinding) getBinding();
        // Only titles are set for the current day, current month and last month rows; their values
        // are not set in this class.
        binding.curDay.setTitleValue(ResUtils.getString(R.string.title_cur_day_usage));
        binding.current.setTitleValue(ResUtils.getString(R.string.title_current_month_usage));
        binding.lastMonth.setTitleValue(ResUtils.getString(R.string.title_last_month_usage));
    }

    private void setCharts(PieChartEntity entity) {
        // PieConfigUtil does all the chart setup from the entity.
        PieConfigUtil.configPie(binding.charts, entity);
    }

    @Override
    protected void observer() {
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), device -> {
            if (device != null) {
                // Each non-null selection, including the current value delivered on observe, runs
                // a fresh query.
                clickProxy.doQuery();
            }
        });
        mState.currentMonthData.observe(getViewLifecycleOwner(), data -> {
            // This observer only closes the HUD and does nothing with the value itself.
            dismissHud();
        });
        mState.data.observe(getViewLifecycleOwner(), data -> {
            // Dismissed before the null check, so an empty result still closes the HUD.
            dismissHud();
            // 设置饼图
            if (data != null) {
                setCharts(data);
            }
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
        return new DataBindingConfig(R.layout.fragment_home_page_custome_month_usage, BR.vm, mState)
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
            // Reads the selected device at call time; either data observer closes the HUD shown
            // here.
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
