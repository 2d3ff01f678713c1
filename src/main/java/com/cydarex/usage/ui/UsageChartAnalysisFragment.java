/*
 * Shows one device's usage detail as a bar or line chart, plus a pie chart for power devices, from
 * records held in the activity-scoped view model. prepareData copies the device, date range and
 * query type from that model once. observer then redraws through setData each time the model posts
 * a non-null list. The chart setters also compute the unit and total shown in the header, so they
 * must run before setData formats them. A button toggles the chart type and redraws, and the more
 * link opens a table screen with the same records.
 */
package com.cydarex.usage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineData;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.login.ui.TableCodeActivity;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityWaterGasWarm;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.cydarex.usage.ui.view.UsePieConfig;
import com.cydarex.usage.vm.UsageActivityViewModel;
import com.cydarex.usage.vm.UsageChartAnalysisFragmentViewModel;
import com.pelvodex.ele.fragment.chart.MpAndroidLineChart;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentUsageChartAnalysisBinding;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class UsageChartAnalysisFragment extends BaseMvvmFragment {

    private UsageChartAnalysisFragmentViewModel mState;

    /**
     * 用电采集的相关数据
     */
    private UsageActivityViewModel activityViewModel;

    //图表类型
    private int chartType = BAR_CHART;

    //折线图显示
    private final static int LINE_CHART = 0;
    //柱状图显示
    private final static int BAR_CHART = 1;

    private FragmentUsageChartAnalysisBinding binding;

    // 设备信息
    private Device device;
    private int queryType;
    private String sTime;
    private String eTime;
    /**
     * codeUnit and codeNumber are written by setCharts or setLineCharts on every redraw and read
     * afterwards by setData and checkMore. codeUnit stays null until a chart has been drawn.
     */
    private String codeUnit;//用量单位
    private float codeNumber;//用量

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(UsageChartAnalysisFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(UsageActivityViewModel.class);

    }

    @Override
    protected void prepareData() {
        device = activityViewModel.detailUsageDevice.getValue();
        sTime = activityViewModel.detailStartDate.getValue();
        eTime = activityViewModel.detailEndDate.getValue();
        // The value is unboxed into an int, so detailQueryType must already hold a value when this
        // fragment prepares its data.
        queryType = activityViewModel.detailQueryType.getValue();
    }

    @Override
    protected void initCustomView() {
        binding = ((FragmentUsageChartAnalysisBinding) getBinding());

        // The icon shows the type the button switches to: bar mode shows the line icon, and line
        // mode shows the bar icon.
        binding.chartSwitchButton.setImageDrawable(ResUtils.getDrawable(R.drawable.line_charts_take));
        binding.chartSwitchButton.setOnClickListener(v -> {
            if (chartType == LINE_CHART) {
                binding.chartSwitchButton.setImageDrawable(ResUtils.getDrawable(R.drawable.line_charts_take));
                chartType = BAR_CHART;
            } else {
                binding.chartSwitchButton.setImageDrawable(ResUtils.getDrawable(R.drawable.bar_take));
                chartType = LINE_CHART;
            }
            // Redraws from the last posted detail data, so switching before any data arrives only
            // changes the icon.
            List<DataRecordQuantity> data = activityViewModel.detailData.getValue();
            if (data != null) {
                setData(data);
            }
        });

    }

    private void setData(List<DataRecordQuantity> data) {
        if (chartType == BAR_CHART) {
            setCharts(data, binding.useChart, queryType, R.color.color_homepage_chart_day);
            // INVISIBLE rather than GONE keeps both charts' layout space, so toggling does not
            // shift the rest of the page.
            binding.useLineChart.setVisibility(View.INVISIBLE);
            binding.useChart.setVisibility(View.VISIBLE);
        } else if (chartType == LINE_CHART) {
            setLineCharts(data, binding.useLineChart, queryType);
            binding.useLineChart.setVisibility(View.VISIBLE);
            binding.useChart.setVisibility(View.INVISIBLE);
        }

        //电能显示饼图
        if (device.getDevType() == Device.dev_type.t_power) {
            setPieCharts(data, binding.usePieChart);
            binding.usePieChart.setVisibility(View.VISIBLE);
        } else binding.usePieChart.setVisibility(View.GONE);
        // codeNumber and codeUnit were just set by the chart setter above; running this before it
        // would show the previous draw's values. Example: usages 1.5 and 2.25 display as 3.7500.
        String str = String.format(Locale.CHINA, "%.4f", codeNumber);
        binding.useValue.setText(str);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString belegFirst = new SpannableString(sTime);
        SpannableString belegSecond = new SpannableString(eTime);

        builder.append(belegFirst);
        builder.append("\n");
        builder.append(belegSecond);

        binding.dateValue.setText(builder);
        binding.deviceTitle.setText(device.getName());
        binding.useTitle.setText(String.format("用量(%s)", codeUnit));
        //查看更多
        binding.quantityCheckMore.setOnClickListener(v -> checkMore(data));
    }

    /**
     * Builds one bar per record, labelled with its time formatted for queryType, and sums the
     * usage strings with BigDecimal. A usage that fails checkNumber still gets a bar but adds
     * nothing to the total. Example: "1.5", "2" and one failing value give 3.5. Each record
     * overwrites codeUnit, so the last record's unit is the one shown.
     */
    private void setCharts(List<DataRecordQuantity> data, UseBarChart useBarChart, int queryType, @ColorRes int color) {
        List<KChartsData> dataList = new ArrayList<>();
        String codeV;//用量
        BigDecimal oldNumber = new BigDecimal(0);
        for (int i = 0; i < data.size(); i++) {
            DataRecordQuantity quantityData = data.get(i);
            //代表电能
            if (quantityData.getDevice().getDevType() == Device.dev_type.t_power) {
                codeV = quantityData.getUsage();
                codeUnit = "kWh";
            } else {
                codeV = quantityData.getUsage();
                // Every non-power record is cast, so the list may hold only power records and
                // DataRecordQuantityWaterGasWarm records.
                codeUnit = ((DataRecordQuantityWaterGasWarm) quantityData).getCodeUnit();
            }
            dataList.add(new KChartsData(mState.getFormatDate(queryType, quantityData.getTime()), codeV));
            if (RegularUtils.checkNumber(codeV)) {
                BigDecimal newNumber = new BigDecimal(codeV);
                oldNumber = newNumber.add(oldNumber);
            }
        }
        // Converting to float once, after summing, keeps per-record rounding from building up in
        // the total.
        codeNumber = oldNumber.floatValue();
        BarChartEntity barChartEntity = new BarChartEntity("用量分析", color, "用量分析", dataList);
        BarChartConfigUtils.configSingleBarCharts(useBarChart, barChartEntity);
        useBarChart.setScaleXEnabled(true);
    }

    /**
     * Sums the total and five part usages over the records, skipping values that fail checkNumber.
     * When all five parts are zero, a single total slice is shown; otherwise five part slices are
     * shown and the total is left out.
     */
    private void setPieCharts(List<DataRecordQuantity> data, PieChart pieChart) {
        List<Float> values = new ArrayList<>();
        List<String> codeNames = new ArrayList<>();
        BigDecimal usageAll = new BigDecimal(0);
        BigDecimal usageJ = new BigDecimal(0);
        BigDecimal usageF = new BigDecimal(0);
        BigDecimal usageP = new BigDecimal(0);
        BigDecimal usageG = new BigDecimal(0);
        BigDecimal usageDG = new BigDecimal(0);
        for (DataRecordQuantity quantityData : data) {
            if (quantityData.getDevice().getDevType() == Device.dev_type.t_power) {
                DataRecordQuantityPower power = ((DataRecordQuantityPower) quantityData);
                if (RegularUtils.checkNumber(power.getUsage())) {
                    BigDecimal newAll = new BigDecimal(power.getUsage());
                    usageAll = newAll.add(usageAll);
                }

                if (RegularUtils.checkNumber(power.getUsageJ())) {
                    BigDecimal new1 = new BigDecimal(power.getUsageJ());
                    usageJ = new1.add(usageJ);
                }
                if (RegularUtils.checkNumber(power.getUsageF())) {
                    BigDecimal new2 = new BigDecimal(power.getUsageF());
                    usageF = new2.add(usageF);
                }
                if (RegularUtils.checkNumber(power.getUsageP())) {
                    BigDecimal new3 = new BigDecimal(power.getUsageP());
                    usageP = new3.add(usageP);
                }
                if (RegularUtils.checkNumber(power.getUsageG())) {
                    BigDecimal new4 = new BigDecimal(power.getUsageG());
                    usageG = new4.add(usageG);
                }
                if (RegularUtils.checkNumber(power.getUsageDG())) {
                    BigDecimal new5 = new BigDecimal(power.getUsageDG());
                    usageDG = new5.add(usageDG);
                }
            } else {
                // Records of this kind add only to usageAll, from getCode, so a list made only of
                // them always ends in the single-slice case.
                DataRecordQuantityWaterGasWarm quantityWaterGasWarm = ((DataRecordQuantityWaterGasWarm) quantityData);
                if (RegularUtils.checkNumber(quantityWaterGasWarm.getCode())) {
                    BigDecimal newWaterAll = new BigDecimal(quantityWaterGasWarm.getCode());
                    usageAll = newWaterAll.add(usageAll);
                }
            }
        }
        //只可查询总电量
        if (usageJ.floatValue() == 0f && usageF.floatValue() == 0f && usageP.floatValue() == 0f && usageG.floatValue() == 0f && usageDG.floatValue() == 0f) {
            values.add(usageAll.floatValue());
            codeNames.add(ResUtils.getString(R.string.quantity_analysis_codeZ));
        } else {
            values.add(usageJ.floatValue());
            values.add(usageF.floatValue());
            values.add(usageP.floatValue());
            values.add(usageG.floatValue());
            values.add(usageDG.floatValue());
            codeNames.add(ResUtils.getString(R.string.quantity_analysis_codeJ));
            codeNames.add(ResUtils.getString(R.string.quantity_analysis_codeF));
            codeNames.add(ResUtils.getString(R.string.quantity_analysis_codeP));
            codeNames.add(ResUtils.getString(R.string.quantity_analysis_codeG));
            codeNames.add(ResUtils.getString(R.string.quantity_analysis_codeDG));
        }

        // The style is applied before the data is set.
        UsePieConfig pie = new UsePieConfig(pieChart, mActivity);
        pie.setPieStyle();
        pie.setData(values, codeNames);
    }

    /**
     * Mirrors setCharts for the line chart. Usage strings and formatted times are collected in the
     * same order, so index i of both lists describes one record, and codeNumber and codeUnit are
     * recomputed the same way.
     */
    private void setLineCharts(List<DataRecordQuantity> data, SemLineChart lineChart, int queryType) {
        List<String> codes = new ArrayList<>();
        List<String> time = new ArrayList<>();
        String codeV;//用量
        BigDecimal oldNumber = new BigDecimal(0);
        for (int i = 0; i < data.size(); i++) {
            DataRecordQuantity quantityData = data.get(i);
            //代表电能
            if (quantityData.getDevice().getDevType() == Device.dev_type.t_power) {
                codeV = ((DataRecordQuantityPower) quantityData).getUsage();
                codeUnit = "kWh";
            } else {
                codeV = ((DataRecordQuantityWaterGasWarm) quantityData).getUsage();
                codeUnit = ((DataRecordQuantityWaterGasWarm) quantityData).getCodeUnit();
            }
            codes.add(codeV);
            time.add(mState.getFormatDate(queryType, quantityData.getTime()));
            if (RegularUtils.checkNumber(codeV)) {
                BigDecimal newNumber = new BigDecimal(codeV);
                oldNumber = newNumber.add(oldNumber);
            }
        }
        codeNumber = oldNumber.floatValue();

        LineData lineData = MpAndroidLineChart.getUseLineData(mActivity, codes, time);
        MpAndroidLineChart.showChart(lineChart, lineData);
    }

    @Override
    protected void observer() {
        // Bound to the view lifecycle, so callbacks stop once the view is destroyed; a null list
        // leaves the current charts unchanged.
        activityViewModel.detailData.observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                setData(data);
            }
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_usage_chart_analysis, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
        }

        /**
         * Pops the navigation stack, and closes the activity instead when navigateUp throws
         * IllegalStateException.
         */
        public void back() {
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 查看更多
     */
    private void checkMore(List<DataRecordQuantity> data) {
        // Nothing opens when the helper returns no rows.
        List<HashMap<String, Object>> showData = mState.getCheckMoreData(data);
        if (!ArrayUtils.isEmpty(showData)) {
            // The flag is static on the target activity and is set before the launch, so it stays
            // set for later launches too.
            TableCodeActivity.isMonth = true;
            Intent intent = new Intent(mActivity, TableCodeActivity.class);
            intent.putExtra("deviceName", device.getName());
            // The list is cast so it can travel as an intent extra, which only works if its
            // concrete type is serializable.
            intent.putExtra("data", (Serializable) showData);
            intent.putExtra("ctpt", mState.getCtPt(device));
            intent.putExtra("unit", codeUnit);
            intent.putExtra("deviceID", device.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void clearReferences() {

    }
}
