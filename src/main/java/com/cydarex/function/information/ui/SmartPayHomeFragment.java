/*
 * Drives a company dashboard on the home page. It shows energy totals for a chosen period, a bar
 * chart of today's usage, a line chart comparing today's and yesterday's power, an event pie chart
 * filtered by severity, and online/offline counts for total meters and other devices. A device
 * picked in the shared selector view model is mapped to its company and passed to the fragment
 * view model, whose LiveData observers fill the views. Two tab controls keep the period and
 * severity in fields, and the activity-scoped page view model holds device lists that later
 * destinations read.
 */
package com.cydarex.function.information.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.cydarex.function.information.vm.SmartPayHomeActivityViewModel;
import com.cydarex.function.information.vm.SmartPayHomeFragmentViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.widget.button.TabControlView;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.charts.PieConfigUtil;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.barcharts.LimitBarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.data.PieChartEntity;
import com.cydarex.uitils.charts.data.PieConfigModel;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.cydarex.uitils.charts.linecharts.LineChartsConfigUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomeSmartPayBinding;

import java.util.List;
import java.util.stream.Collectors;

public class SmartPayHomeFragment extends HomePageCustomItemFragment {
    private SmartPayHomeFragmentViewModel mState;
    private FragmentHomeSmartPayBinding binding;
    private SmartPayHomeActivityViewModel mPageState;
    /**
     * Severity index 0 to 3 from the event tab; it is passed to getEventChartData both on tab
     * change and on each data load, so reloads keep the chosen filter.
     */
    private int eventType = 0;
    /**
     * Period index, 0 today, 1 week, 2 month. The tab listener compares against it so that picking
     * the same period again sends no query.
     */
    private int dataType;
    private KDeviceSelectorViewModel mDeviceSelectorVM;

    @Override
    protected void initViewModel() {
        // The selector and page view models are activity-scoped so that the selector fragment and
        // the device list destinations share the same instances.
        mState = getFragmentScopeViewModel(SmartPayHomeFragmentViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mPageState = getActivityScopeViewModel(SmartPayHomeActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.information));
    }

    @Override
    protected void initCustomView() {
        // Every later step writes through binding, so the cast must come first.
        binding = (FragmentHomeSmartPayBinding) getBinding();
        Drawable select = DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.record_search), ResUtils.getColor(R.color.gray));
        binding.companySelect.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
        // Placeholder zeros and labels stay until the first data or company update replaces them.
        binding.gateway.count.setText("0");
        binding.gateway.name.setText("总表");
        binding.gateway.leftTitle.setText("在线");
        binding.gateway.leftValue.setText("0");
        binding.gateway.rightTitle.setText("离线");
        binding.gateway.rightValue.setText("0");
        binding.device.count.setText("0");
        binding.device.name.setText("设备");
        binding.device.leftTitle.setText("在线");
        binding.device.leftValue.setText("0");
        binding.device.rightTitle.setText("离线");
        binding.device.rightValue.setText("0");
        binding.handleLegend.title.setText("已处理");
        binding.handleLegend.value.setText("0");
        binding.unHandleLegend.title.setText("未处理");
        binding.unHandleLegend.value.setText("0");
        binding.unHandleLegend.circle.setBackgroundTintList(ColorStateList.valueOf(ResUtils.getColor(R.color.reactive_red_color)));
        // Empty no-data text keeps the charts blank instead of showing a message before data
        // arrives.
        binding.pieChart.setNoDataText("");
        binding.todayUsageCharts.setNoDataText("");
        binding.realTimePowerCharts.setNoDataText("");
        binding.energyDate.setOnTabSelectionChangedListener(new TabControlView.OnTabSelectionChangedListener() {
            @Override
            public void newSelection(String oldValue, String newValue) {
                // A tab value that matches none of the three branches leaves type at 0 and changes
                // no titles.
                int type = 0;
                if ("今日".equals(newValue)) {
                    type = 0;
                    binding.energyFirst.setTitleValue("今日");
                    binding.energySecond.setTitleValue("昨日");
                    // Only the daily view has a previous-period card to compare with; week and
                    // month hide it.
                    binding.energySecond.getRoot().setVisibility(View.VISIBLE);
                } else if ("本周".equals(newValue)) {
                    type = 1;
                    binding.energyFirst.setTitleValue("本周");
                    binding.energySecond.getRoot().setVisibility(View.GONE);
                } else if ("本月".equals(newValue)) {
                    type = 2;
                    binding.energyFirst.setTitleValue("本月");
                    binding.energySecond.getRoot().setVisibility(View.GONE);
                }
                // The query runs only when the period really changes. The card contents read "---"
                // and the hud stays up until the energyData observer writes the values and
                // dismisses it.
                if (dataType != type) {
                    dataType = type;
                    showHud();
                    binding.energyFirst.setContentValue("---");
                    binding.energySecond.setContentValue("---");
                    mState.queryEnergyData(dataType);
                    mState.pullRefreshState.setValue(false);
                }
            }
        });
        binding.eventType.setOnTabSelectionChangedListener(new TabControlView.OnTabSelectionChangedListener() {
            @Override
            public void newSelection(String oldValue, String newValue) {
                if ("普通".equals(newValue)) {
                    eventType = 0;
                    binding.eventLabel.setText(ResUtils.getString(R.string.event_normal));
                } else if ("较重".equals(newValue)) {
                    binding.eventLabel.setText(ResUtils.getString(R.string.event_heavy));
                    eventType = 1;
                } else if ("严重".equals(newValue)) {
                    binding.eventLabel.setText(ResUtils.getString(R.string.event_severe));
                    eventType = 2;
                } else if ("事故".equals(newValue)) {
                    binding.eventLabel.setText(ResUtils.getString(R.string.event_accident));
                    eventType = 3;
                }
                // Severity changes re-render the pie from already loaded data, with no new query.
                changeEvent();
            }
        });
        // Both initial selections match the fields' default of 0, so the starting severity and
        // period agree with eventType and dataType.
        binding.eventType.setSelection("普通", false);
        binding.energyDate.setSelection("今日", false);
    }

    private void changeEvent() {
        // Before the first load, or when no event list is present, nothing is drawn; the data
        // observer draws the pie later using the current eventType.
        if (mState.data.getValue() != null && mState.data.getValue().getEventBases() != null) {
            setPieCharts(mState.getEventChartData(mState.data.getValue().getEventBases(), eventType));
        }

    }

    @Override
    protected void observer() {
        // Selection chain: device id, then its company, then changeCompany on the fragment view
        // model; the companySelect observers below react to the result.
        mDeviceSelectorVM.singleSelectDeviceId.observe(getViewLifecycleOwner(), id -> {
            mState.changeCompany(ArchiveUtils.getCompany(id));
        });
        mState.companySelect.observe(getViewLifecycleOwner(), company -> {
            if (company != null) {
                mState.pullRefreshState.setValue(true);
            }
        });
        // The hud and the refresh flag are cleared even when the model is null, so a failed load
        // does not leave a spinner.
        mState.data.observe(getViewLifecycleOwner(), model -> {
            dismissHud();
            mState.pullRefreshState.setValue(false);
            if (model != null) {
                binding.energyFirst.setContentValue(model.getCurrentPeriodEnergyStatistics());
                binding.energySecond.setContentValue(model.getLastPeriodEnergyStatistics());
                setBarCharts(mState.getTodayChartData(model.getTodayElectricityUsage()));
                setLineCharts(List.of(mState.getPowerChartData(model.getRealTimePower(), "今日", R.color.use_codeP),
                        mState.getPowerChartData(model.getLastRealTimePower(), "昨日", R.color.use_codeZ)));
                setPieCharts(mState.getEventChartData(model.getEventBases(), eventType));

                // The result is keyed by status, 1 for online and 0 for offline, and get(key, 0)
                // turns a missing key into 0. For example, if every meter is online, key 0 is
                // absent and the offline text is "0". This line reads the selected company's id,
                // so it assumes a company was selected before data arrives.
                SparseArray<Integer> deviceOnlineCount = mState.getDeviceOnlineCount(ArchiveUtils.getTotalDevice(mState.companySelect.getValue().getId()), model.getTerminalStatusMap());
                binding.gateway.leftValue.setText(String.valueOf(deviceOnlineCount.get(1, 0)));
                binding.gateway.rightValue.setText(String.valueOf(deviceOnlineCount.get(0, 0)));

                deviceOnlineCount = mState.getDeviceOnlineCount(ArchiveUtils.getNotTotalDevice(mState.companySelect.getValue().getId()), model.getTerminalStatusMap());
                binding.device.leftValue.setText(String.valueOf(deviceOnlineCount.get(1, 0)));
                binding.device.rightValue.setText(String.valueOf(deviceOnlineCount.get(0, 0)));

                // gatewayDevice only navigates when this list is non-empty, so the button does
                // nothing until a load has completed.
                mPageState.setTotalDevice(ArchiveUtils.getTotalDeviceFromCompany(mState.companySelect.getValue().getId()));
            }
        });
        // Device counts come from the archive as soon as a company is chosen, before the network
        // data arrives.
        mState.companySelect.observe(getViewLifecycleOwner(), company -> {
            if (company != null) {
                binding.gateway.count.setText(String.valueOf(ArchiveUtils.getTotalDevice(company.getId()).size()));
                binding.device.count.setText(String.valueOf(ArchiveUtils.getNotTotalDevice(company.getId()).size()));
            }
        });
        // Index 0 is the current period and index 1 the previous one. For week and month the
        // second card is hidden but still written.
        mState.energyData.observe(getViewLifecycleOwner(), energy -> {
            if (energy != null) {
                binding.energyFirst.setContentValue(energy.get(0));
                binding.energySecond.setContentValue(energy.get(1));
            }
            dismissHud();
        });
    }

    /**
     * The horizontal zoom is size divided by 8, so about eight bars fit on screen. For example, 24
     * hourly bars give a factor of 3, and the rest is reached by scrolling.
     */
    private void setBarCharts(LimitBarChartEntity entity) {
        BarChartConfigUtils.configLimitBarCharts(binding.todayUsageCharts, entity);
        binding.todayUsageCharts.setScaleXEnabled(true);
        binding.todayUsageCharts.zoom((float) entity.getValue().size() / 8f, 1f, 0, 0);
    }

    private void setLineCharts(List<LineChartEntity> entities) {
        LineChartsConfigUtils.configLineChart(mActivity, binding.realTimePowerCharts, entities, true);
    }

    private void setPieCharts(PieChartEntity entity) {
        // The centre count sums only the y values that pass checkNumber. For example, values "3"
        // and "5" show 8, and a value that fails the check adds nothing.
        int count = 0;
        for (KChartsData data : entity.getValue()) {
            if (RegexUtils.checkNumber(data.getyValue())) {
                count += Integer.parseInt(data.getyValue());
            }
        }
        binding.eventCount.setText(String.valueOf(count));
        PieConfigModel configData = PieConfigUtil.obtainDefaultConfigData();
        configData.setHoleRadius(80f);
        configData.setTransparentCircleRadius(35f);
        configData.setLegendEnable(false);
        // Zero decimal places, so event counts show as whole numbers on the slices.
        configData.setValueFormatter(new DefaultValueFormatter(0));
        PieConfigUtil.configPie(binding.pieChart, configData, entity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout binds mState as vm and a new ClickProxy as clickProxy, so the view model must
        // already be obtained when this config is built.
        return new DataBindingConfig(R.layout.fragment_home_smart_pay, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    /**
     * Click handlers called from the layout through the clickProxy binding variable.
     */
    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            // Only shows the hud; the data or energyData observer dismisses it when results
            // arrive.
            showHud();
        }

        public void back() {
            // When there is no earlier destination in the navigation graph to return to, the
            // hosting activity is closed.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void gatewayDevice() {
            if (KArrayUtils.isNotEmpty(mPageState.getTotalDevice())) {
                safeNavigate(R.id.action_informationFragment_to_gatewayDeviceFragment, R.id.smartInformationFragment);
            }
        }

        public void submeterDevice() {
            // The submeter list is rebuilt on each click from the company's non-total devices
            // mapped through getDevice. It needs a selected company, and navigation is skipped
            // when the list is empty.
            mPageState.setSubmeterDevice(ArchiveUtils.getNotTotalDevice(mState.companySelect.getValue().getId()).stream().map(ArchiveUtils::getDevice).collect(Collectors.toList()));
            if (KArrayUtils.isNotEmpty(mPageState.getSubmeterDevice())) {
                safeNavigate(R.id.action_informationFragment_to_submeterDeviceFragment, R.id.smartInformationFragment);
            }
        }

        public void refresh() {
            // Resets the period to today and sets dataType to 0 before the full reload, so the tab
            // listener's comparison matches the data queryData brings back.
            binding.energyDate.setSelection("今日", false);
            dataType = 0;
            mState.queryData();
        }

        public void showDeviceSelector() {
            // The company tree is built only once, on the first open; after that the cached tree
            // is reused. Single selection and the company type are set before navigating, and the
            // choice comes back through the singleSelectDeviceId observer.
            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getCompanyTreeNode());
            }
            mDeviceSelectorVM.singleDeviceSelector.setValue(true);
            mDeviceSelectorVM.setSelectType(DataEntityBase.ar_type.t_comp);
            nav().navigate(R.id.action_informationFragment_to_codeDeviceSelectorFragment);
        }
    }
}
