/*
 * Displays the chart view for one device's usage records handed over by AttentionActivity. The
 * range kind, chart type and range text come from the intent extras in onCreate, while the records
 * come as a sticky EventBus event once the activity registers in onStart. setData fills the bar or
 * line chart, an optional pie chart, the total, the range text and the device name through the
 * presenter. The check-more button passes a table built from the same records to
 * TableCodeActivity.
 */
package com.cydarex.attention.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baseclass.activity.BaseActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.attention.presenter.BarAnalysisPresenter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.login.ui.TableCodeActivity;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele_manager.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuantityBarAnalysisActivity extends BaseActivity<BarAnalysisPresenter> {
    QMUITopBarLayout topBar;
    UseBarChart useChart;
    SemLineChart useLineChart;
    PieChart usePieChart;
    TextView deviceTitle;
    TextView useTitle;
    TextView dateValue;
    TextView useValue;
    Button quantityCheckMore;

    private int queryType;
    /**
     * Chosen from the header button that opened this screen: 0 bar, 1 line, -1 other.
     */
    private int chartType;
    private String sTime;                              // 起始时间
    private String eTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        queryType = intent.getIntExtra("SEMQuantityType", 0);
        chartType = intent.getIntExtra("SEMQuantityChartType", 0);
        sTime = intent.getStringExtra("SEMQuantityStartDate");
        eTime = intent.getStringExtra("SEMQuantityEndDate");

    }

    /**
     * Delivered on the posting thread right after register in onStart, because the list was posted
     * sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(List<DataRecordQuantity> dataRecordQuantityList) {
        // A null list leaves the screen without data.
        if (dataRecordQuantityList != null) {
            setData(dataRecordQuantityList);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_quantity_bar_analysis;
    }

    @Override
    public void initView() {
        topBar = findViewById(R.id.topbar);
        deviceTitle = findViewById(R.id.device_title);
        useTitle = findViewById(R.id.use_title);
        dateValue = findViewById(R.id.date_value);
        useValue = findViewById(R.id.use_value);
        useChart = findViewById(R.id.use_chart);
        usePieChart = findViewById(R.id.use_pie_chart);
        quantityCheckMore = findViewById(R.id.quantity_check_more);
        useLineChart = findViewById(R.id.use_line_chart);
        configToolbar();
    }

    private void configToolbar() {
        topBar.setTitle(ResUtils.getString(R.string.tab_dosage));
        topBar.addLeftBackImageButton().setOnClickListener((view) -> finish());
    }

    @Override
    public BarAnalysisPresenter initPresenter(Context mContext) {
        return new BarAnalysisPresenter(mContext);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick() {

    }

    private void setData(List<DataRecordQuantity> dataRecordQuantityList) {
        // 根据图表类型设置图表
        if (chartType == 0) {
            presenter.setCharts(dataRecordQuantityList, useChart, queryType, R.color.color_homepage_chart_day);
            useLineChart.setVisibility(View.INVISIBLE);
            useChart.setVisibility(View.VISIBLE);
        } else if (chartType == 1) {
            presenter.setLineCharts(dataRecordQuantityList, useLineChart, queryType);
            useLineChart.setVisibility(View.VISIBLE);
            useChart.setVisibility(View.INVISIBLE);
        }

        // 根据设备设置饼图
        if (presenter.getDeviceInfo().getDevType() == Device.dev_type.t_power) {
            presenter.setPieCharts(dataRecordQuantityList, usePieChart);
            usePieChart.setVisibility(View.VISIBLE);
        } else {
            usePieChart.setVisibility(View.GONE);
        }

        // 用量
        useValue.setText(String.format(Locale.CHINA, "%.4f", presenter.getCodeNumber()));
        // 查询时间范围
        SpannableStringBuilder showDateStr = new SpannableStringBuilder();
        // Start and end text from the caller are stacked on two lines.
        SpannableString startDateShow = new SpannableString(sTime);
        SpannableString endDateShow = new SpannableString(eTime);
        showDateStr.append(startDateShow);
        showDateStr.append("\n");
        showDateStr.append(endDateShow);
        dateValue.setText(showDateStr);
        // 设备名称
        deviceTitle.setText(presenter.getDeviceInfo().getName());
        // 用量单位
        useTitle.setText(String.format("用量(%s)", presenter.getCodeUnit()));

        // The listener captures this call's list, so a later delivery rebinds it to the newer
        // data.
        quantityCheckMore.setOnClickListener(view -> {
            checkMore(dataRecordQuantityList);
        });
    }

    private void checkMore(List<DataRecordQuantity> dataRecordQuantityList) {
        List<HashMap<String, Object>> moreData = presenter.getCheckMoreData(dataRecordQuantityList, 2);

        if (!ArrayUtils.isEmpty(moreData)) {
            // Sets TableCodeActivity's static isMonth flag before the launch, so that screen sees
            // it set.
            TableCodeActivity.isMonth = true;
            Intent intent = new Intent(this, TableCodeActivity.class);
            intent.putExtra("deviceName", presenter.getDeviceName());
            intent.putExtra("data", (Serializable) moreData);
            intent.putExtra("ctpt", presenter.getCtPt(dataRecordQuantityList));
            intent.putExtra("unit", presenter.getCodeUnit());
            intent.putExtra("deviceID", presenter.getDeviceInfo().getId());
            startActivity(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens in onStart, after onCreate has read the extras that setData uses.
        // Unregistering in onStop means the sticky list is delivered again on every return to the
        // foreground, which runs setData again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
