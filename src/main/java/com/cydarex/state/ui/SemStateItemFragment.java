/*
 * Shows one device's history of a selected state function as a line chart with a legend that
 * toggles lines, plus buttons that open a full-screen chart and a detail table. setSelectedModel
 * must run before the view is built and before lazy loading, because initView reads the device
 * name and queryData reads the device id, times, query way and function. queryData asks the
 * presenter for raw records, then has dealData split them into a "chart" list and a time-sorted
 * "table" map. refreshLineCharts keeps the chart list, rebuilds the legend and redraws. isAlive
 * and mAttached stop callbacks that arrive after the fragment is gone from touching views.
 */
package com.cydarex.state.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baseclass.fragment.BaseWithPresenterFragment;
import com.github.mikephil.charting.data.LineData;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.homepage.ui.normalpage.view.HomeLineChartView;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.state.entity.SemTransferFullBean;
import com.cydarex.state.entity.StateFunctionModel;
import com.cydarex.state.entity.StateQueryPreInfo;
import com.cydarex.state.presenter.SemStateFragmentPresenter;
import com.cydarex.state.ui.view.StateChartsUtils;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.view.LineLegendView;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class SemStateItemFragment extends BaseWithPresenterFragment<SemStateFragmentPresenter> {

    Button stateChartDetailButton;
    Button stateChartDataButton;
    Button stateChartScreenButton;
    TextView stateChartScreenTextViewDeviceName;
    HomeLineChartView stateChartScreenLineChart;
    QMUIFloatLayout stateChartScreenRl;
    /**
     * Lines currently drawn. The legend, the visibility toggles and the full-screen event all
     * index into this same list, so its order must match the chart's data sets.
     */
    private List<LineChartEntity> chartData;

    private StateFunctionModel.FunctionBean stateSelectedModel;
    private String deviceId;
    private String deviceName;
    private TimeModel sTimeModel;
    private TimeModel eTimeModel;
    private int queryWay;


    /**
     * Set in onCreateView and cleared in onDestroy; query callbacks check it so that late results
     * are dropped.
     */
    private Boolean isAlive;

    private StateChartsUtils chartUtils;
    private Map<String, Object> dataSource; // 原始数据 TreeMap Map中是table原始数据  list 装的是chart的数据
    /**
     * Rows keyed by sample time in ascending order. It stays null until the first successful load,
     * and while it is null the detail button does nothing.
     */
    private TreeMap<Date, List<String>> tableData;
    private Map<String, String> selectorDeviceMap = new HashMap<>();//当前查询设备名称和ID

    /*当前已有的数据描述 目前用于详细数据*/
    private List<String> dataDecsiptions = new ArrayList<>();

    QMUIEmptyView stateDataTip;

    @Override
    protected View onCreateView() {
        isAlive = true;
        return super.onCreateView();
    }

    @Override
    protected void onLazyLoadData() {
        // 选择都已设置  加载数据和刷新图表
        if (selectorDeviceMap != null) {
            // 查询数据 根据 编码开始时间 结束时间 查询方式
            queryData();
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView() {
        stateChartDetailButton = (Button) findViewById(R.id.state_chart_detail_button);
        stateChartScreenButton = (Button) findViewById(R.id.state_chart_screen_button);
        stateChartScreenTextViewDeviceName = (TextView) findViewById(R.id.state_chart_screen_textView_deviceName);
        stateChartScreenLineChart = (HomeLineChartView) findViewById(R.id.state_chart_screen_lineChart);
        stateDataTip = (QMUIEmptyView) findViewById(R.id.state_data_tip);
        stateChartScreenRl = (QMUIFloatLayout) findViewById(R.id.state_chart_screen_rl);
        buttonListener();
        setCharts();
        stateChartScreenLineChart.setNoDataText("");
        if (selectorDeviceMap != null) {
            stateChartScreenTextViewDeviceName.setText(selectorDeviceMap.get("name"));
        }
    }

    @Override
    protected SemStateFragmentPresenter initPresenter(Context context) {
        return new SemStateFragmentPresenter(context);
    }


    @Override
    protected void onClick() {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sem_state_item;
    }


    /*创建图例*/
    private void setLegendView() {
        //每次重新添加需要清除原有的信息
        dataDecsiptions.clear();
        // Legend entry i, description i and chartData line i stay aligned because all three are
        // rebuilt from index 0 here; the detail table uses the descriptions as its column headers.
        stateChartScreenRl.removeAllViews();
        // 如果名称是温度 表示当前选择的多路温度
        if (Objects.equals("温度", stateSelectedModel.getName())) {
            // Temperature gets one entry per chart line with a numbered name; for example, three
            // lines give 第1路温度, 第2路温度 and 第3路温度.
            for (int i = 0; i < chartData.size(); i++) {
                final LineChartEntity lineChartEntity = chartData.get(i);
                LineLegendView lineLegendView = getLegendView(lineChartEntity, i);
                String lineName = String.format(Locale.CHINA, "第%d路温度", i + 1);
                dataDecsiptions.add(lineName);
                lineLegendView.setColorAndText(lineChartEntity.getLineColor(), lineName);
                stateChartScreenRl.addView(lineLegendView);
            }
        } else {
            // Other functions take their names from getFunctionName and read chartData at the same
            // index, so chartData needs at least as many lines as there are names.
            for (int i = 0; i < stateSelectedModel.getFunctionName().size(); i++) {
                final LineChartEntity lineChartEntity = chartData.get(i);
                LineLegendView lineLegendView = getLegendView(lineChartEntity, i);
                String lineName = stateSelectedModel.getFunctionName().get(i);
                dataDecsiptions.add(lineName);
                lineLegendView.setColorAndText(lineChartEntity.getLineColor(), lineName);
                stateChartScreenRl.addView(lineLegendView);
            }
        }
    }

    /**
     * Builds a legend entry whose click flips line i between hidden and shown. Index i must be the
     * position of the matching data set in the chart's LineData.
     */
    private LineLegendView getLegendView(LineChartEntity lineChartEntity, int i) {
        LineLegendView lineLegendView = new LineLegendView(mActivity);
        // Every rebuild starts with all lines shown, matching a freshly set LineData.
        lineChartEntity.setHidden(false);
        lineLegendView.setOnclickListener(
                v -> {
                    // Reads chartData at click time, so the toggle acts on whichever list is
                    // current when the entry is clicked.
                    LineChartEntity lineChartEntityTemp = chartData.get(i);
                    lineChartEntityTemp.setHidden(!lineChartEntityTemp.isHidden());
                    stateChartScreenLineChart.getLineData().getDataSets().get(i).setVisible(!(lineChartEntityTemp.isHidden()));
                    stateChartScreenLineChart.invalidate();
                }
        );
        return lineLegendView;
    }


    /**
     * Stores the selection and device for queryData to read later. deviceId must parse as a long
     * and name a device that ArchiveUtils returns, or this throws.
     */
    public void setSelectedModel(StateFunctionModel.FunctionBean stateSelectedModel, String deviceName, String deviceId, TimeModel sTimeModel, TimeModel eTimeModel, int queryWay) {
        this.stateSelectedModel = stateSelectedModel;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        selectorDeviceMap.put("name", deviceName);
        selectorDeviceMap.put("id", deviceId);
        this.sTimeModel = sTimeModel;
        this.eTimeModel = eTimeModel;
        // 设备当前抄读周期为1且查询方式为0时改用查询方式255
        if (Objects.requireNonNull(ArchiveUtils.getDevice(Long.parseLong(deviceId))).getReadPeriodCur() == 1 && queryWay == 0) {
            // Example: read period 1 with queryWay 0 stores 255, while read period 1 with queryWay
            // 2 keeps 2.
            this.queryWay = 255;
        } else {
            this.queryWay = queryWay;
        }
    }


    private void buttonListener() {
        // 全屏显示界面
        stateChartScreenButton.setOnClickListener(v -> {
            // With no chart loaded there is nothing to show, so the click does nothing.
            if (!ArrayUtils.isEmpty(chartData)) {
                // The sticky post happens before the activity starts, so its sticky subscriber
                // receives the bean when it registers in onCreate.
                EventBus.getDefault().postSticky(new SemTransferFullBean(this.chartData, deviceName, this.dataDecsiptions, this.tableData));
                Intent intent = new Intent(getActivity(), StateFullScreenShowActivity.class);
                mActivity.startActivity(intent);
            }
        });
        // 详细数据显示
        stateChartDetailButton.setOnClickListener(v -> {
            // The table goes as a Serializable extra, with dataDecsiptions as its column headers.
            // The cast holds because the field is only ever assigned an ArrayList.
            if (tableData != null) {
                Intent intent = new Intent(getActivity(), StateTempDetailActivity.class);
                intent.putExtra("data", this.tableData);
                intent.putExtra("deviceName", this.deviceName);
                intent.putExtra("dataDecsiptions", (ArrayList<String>) this.dataDecsiptions);
                mActivity.startActivity(intent);
            }
        });
    }


    private void setCharts() {
        chartUtils = new StateChartsUtils(mActivity);
        chartUtils.setStateChartStyle(stateChartScreenLineChart);
    }

    // 更新当前数据
    private void refreshLineCharts(List<LineChartEntity> chartData) {

        // A null or empty result leaves the previous chart, legend and chartData in place.
        if (!ArrayUtils.isEmpty(chartData)) {
            this.chartData = chartData;
            setLegendView();
            invaliaCharts();
        }
    }

    private void invaliaCharts() {
        // A null LineData leaves the chart as it was.
        LineData stateLineData = chartUtils.getStateLineData(chartData);
        if (stateLineData != null) {
            stateLineData.setDrawValues(false);
            stateChartScreenLineChart.setData(stateLineData);
            stateChartScreenLineChart.invalidate();
        }
    }

    private void queryData() {
        // Without a device from setSelectedModel there is nothing to query.
        if (StringUtils.isEmpty(this.deviceId)) {
            return;
        }
        // Shows the loading state until the data or an error replaces it.
        stateDataTip.show(true);

        StateQueryPreInfo preInfo = new StateQueryPreInfo();
        // The query covers this one device, with the function's code and the range between the two
        // time models.
        preInfo.setDevicedIds(Collections.singletonList(Long.parseLong(this.deviceId)));
        preInfo.setType(this.queryWay);
        preInfo.setStartDate(this.sTimeModel.toDate());
        preInfo.setEndDate(this.eTimeModel.toDate());
        preInfo.setFunctionList(stateSelectedModel.getCode());
        preInfo.setFunction(stateSelectedModel);

        // The first callback delivers the raw record list or an error; a non-empty list is passed
        // on to dealData for conversion.
        mPresenter.queryHisStateInfo(preInfo, (o, throwable) -> {
            // Drops results that arrive after onDestroy.
            if (!isAlive) return;
            if (throwable == null) {
                List rawDatas = (List) o;
                if (!ArrayUtils.isEmpty(rawDatas)) {
                    mPresenter.dealData(rawDatas, (o1, throwable1) -> {
                        // dealData reports a Map holding "chart" and "table" entries on success;
                        // anything else is handled as a failure.
                        if (o1 instanceof Map) {
                            // Views are touched only while the fragment is attached.
                            if (!mAttached) return;
                            dataSource = (Map<String, Object>) o1;
                            List<LineChartEntity> chartData = (List<LineChartEntity>) dataSource.get("chart");
                            this.tableData = (TreeMap<Date, List<String>>) dataSource.get("table");
                            refreshLineCharts(chartData);
                            stateDataTip.hide();
                        } else if (mAttached) {
                            showError(throwable1);
                            // The retry button reruns the same query with the stored selection.
                            stateDataTip.show(false, "加载失败", null, "刷新", v -> {
                                queryData();
                            });
                        }
                    });
                }
            } else {
                showError(throwable);
                stateDataTip.show(false, "加载失败", null, "刷新", v -> {
                    queryData();
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAlive = false;
    }
}
