/*
 * Shows a device's state as a line chart: several temperature lines, or one concentration line,
 * depending on the query type string. setQuertDevice supplies the device map, query array and type
 * before the view is built. onCreateView then wires the views and starts a query, but only when
 * the login user type is UserType.Net. queryData runs a background task whose callback stores the
 * rows, adds legend entries and draws the chart. Legend clicks flip entries of showLine and the
 * data button flips isShowValues, and both redraw from the stored lists.
 */
package com.cydarex.state.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.StateGasTask;
import com.pelvodex.ele.aysk.StateTempTask;
import com.pelvodex.ele.bean.StateNongDuBean;
import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.fragment.chart.StateQueryTypeHelper;
import com.pelvodex.ele.fragment.chart.StateTempLineChart;
import com.pelvodex.ele.sharePreference.StateQueryDateType;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.ScreenPixelsUtils;
import com.pelvodex.ele.view.LineLegendView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StateTempFragment extends BaseFragment {
    private Button isShowDataBtn;
    private Button fullScreanBtn;
    private Button detailBtn;
    private TextView chartTitleDeviceNameTv;
    private LineChart lineChartView;
    /**
     * Passed to every chart builder call along with the data.
     */
    private float density;// 屏幕密度
    // 温度 数据
    ArrayList<List<String>> mTempDataList = new ArrayList<List<String>>();
    // 浓度 数据
    List<StateNongDuBean> mNongDuDataList = new ArrayList<StateNongDuBean>();
    /**
     * Index 1 sets the x-axis date range of the concentration chart and index 2 selects the color
     * set; the array is also handed to both query tasks.
     */
    private int[] queryTypeArr;
    private Map<String, String> selectorDeviceMap;
    /**
     * Empty means no type was passed in, so initData falls back to the stored one; otherwise it is
     * compared against string resources to pick the chart kind.
     */
    String queryTypeString = "";
    private boolean isShowValues = false;
    /**
     * One visibility flag per line index, all set true in initView; legend clicks toggle them, so
     * any road index must stay below 16.
     */
    private boolean[] showLine = new boolean[16];
    private LinearLayout legendLayout;
    // 最大路数
    int[] maxRoadCounts = new int[1];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_state_temp, null);
        density = ScreenPixelsUtils.getInstance(getActivity()).getDensity();
        // For other user types the view is returned with no listeners, legend or data.
        if (App.getInstance().login_user_Type == UserType.Net) {
            initView(view);
            initData();
        }
        return view;
    }

    private void initData() {
        // No passed type: the stored type is queried without being saved again, and nothing is
        // queried if that is empty too. A passed type is saved first.
        if (queryTypeString.equals("")) {
            queryTypeString = StateQueryDateType.getDate(mActivity);
            if (!TextUtils.isEmpty(queryTypeString)) {
                queryData(false);
            }
        } else {
            queryData(true);
        }
    }

    /**
     * Must run before onCreateView, since initView reads the device name and the legend reads
     * queryTypeArr. The array is stored, not copied, so the index 1 default of 3 also changes the
     * caller's array.
     */
    public void setQuertDevice(int[] queryTypeArr, Map<String, String> selectorDeviceMap, String queryTypeString) {
        this.queryTypeArr = queryTypeArr;
        this.selectorDeviceMap = selectorDeviceMap;
        this.queryTypeString = queryTypeString;
        if (queryTypeArr[1] == 0) {
            queryTypeArr[1] = 3;
        }
    }


    private void initView(View v) {
        isShowDataBtn = (Button) v.findViewById(R.id.state_chart_data_button);
        fullScreanBtn = (Button) v.findViewById(R.id.state_chart_screen_button);
        detailBtn = (Button) v.findViewById(R.id.state_chart_detail_button);
        // 阻止事件向下层传递
        v.findViewById(R.id.id_tab1).setOnClickListener(null);
        chartTitleDeviceNameTv = (TextView) v.findViewById(R.id.state_chart_screen_textView_deviceName);
        lineChartView = (LineChart) v.findViewById(R.id.state_chart_screen_lineChart);
        legendLayout = (LinearLayout) v.findViewById(R.id.state_chart_screen_rl);

        // Throws if setQuertDevice was not called first, because selectorDeviceMap would still be
        // null.
        chartTitleDeviceNameTv.setText(selectorDeviceMap.get("name"));

        for (int i = 0; i < showLine.length; i++) {
            showLine[i] = true;
        }
        buttonListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void queryData(boolean isNeedSave) {
        if (isNeedSave) {
            StateQueryDateType.putDate(mActivity, queryTypeString);
        }

        // Both temperature strings take the multi-road path; a string matching neither resource
        // starts no query.
        if (queryTypeString.equals(getString(R.string.state_temp)) || queryTypeString.equals(getString(R.string.state_gas_temp))) {
            getTempData();
        } else if (queryTypeString.equals(getString(R.string.state_gas_nong_du))) {
            getNongDuData();
        }
    }

    private void getNongDuData() {
        int wifConnection = WebCheck.checkWifConnection(mActivity);
        // A check result of 0 skips the request, leaving the chart and legend empty.
        if (wifConnection != 0) {
            new StateGasTask(mActivity, selectorDeviceMap, queryTypeArr, new StateGasTask.StateTempTaskCallBack() {
                @Override
                public void result(List<StateNongDuBean> nongDuResultList) {
                    // Clearing and refilling keeps the same list object, so listeners that already
                    // hold mTempDataList or mNongDuDataList see the new rows.
                    mNongDuDataList.clear();
                    mNongDuDataList.addAll(nongDuResultList);

                    addNongDuLegendView();
                    addNongDuChartData(nongDuResultList);
                }
            }).executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    private void addTempLegendView() {
        // colorArr[i] is read for each road, so the color set must hold at least maxRoadCounts[0]
        // entries.
        int[] colorArr = StateQueryTypeHelper.getColorArr(mActivity, queryTypeArr[2]);

        for (int i = 0; i < maxRoadCounts[0]; i++) {
            LineLegendView legendview = new LineLegendView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 0, 0);
            // The id carries the road index into the click handler, because the changing loop
            // counter cannot be captured by the anonymous listener.
            legendview.setId(i);
            legendview.setLayoutParams(layoutParams);
            // For i = 0 the label reads 第1路温度, so roads are numbered from 1.
            legendview.setColorAndText(colorArr[i], "第" + (i + 1) + "路温度");
            legendview.setOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i1 = legendview.getId();
                    showLine[i1] = !showLine[i1];
                    // Redraws every line from the stored rows, with the toggled flag now hiding or
                    // showing that road.
                    addTempChartData(mTempDataList, maxRoadCounts);
                }
            });
            legendLayout.addView(legendview);
        }
    }

    private void addNongDuLegendView() {
        int[] colorArr = StateQueryTypeHelper.getColorArr(mActivity, queryTypeArr[2]);
        LineLegendView legendview = new LineLegendView(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 0, 0, 0);
        // The single concentration line uses showLine[0] as its visibility flag.
        legendview.setId(0);
        legendview.setLayoutParams(layoutParams);
        legendview.setColorAndText(colorArr[0], "浓度");
        legendview.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i1 = legendview.getId();
                showLine[i1] = !showLine[i1];
                addNongDuChartData(mNongDuDataList);
            }
        });
        legendLayout.addView(legendview);
    }

    private void getTempData() {
        int wifConnection = WebCheck.checkWifConnection(mActivity);
        if (wifConnection != 0) {
            new StateTempTask(mActivity, selectorDeviceMap, queryTypeArr, new StateTempTask.StateTempTaskCallBack() {
                @Override
                public void result(List<List<String>> result, int[] maxRoadCount) {
                    mTempDataList.clear();
                    mTempDataList.addAll(result);

                    // Must be set before addTempLegendView, which loops over maxRoadCounts[0]
                    // entries.
                    StateTempFragment.this.maxRoadCounts = maxRoadCount;

                    addTempLegendView();
                    addTempChartData(mTempDataList, maxRoadCount);
                }
            }).executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    private void buttonListener() {
        fullScreanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only when data exist. The full-screen chart shows the lines shown here.
                if (mTempDataList != null && mTempDataList.size() > 0) {

                    Intent intent = new Intent(mActivity, StateTempFullScreenActivity.class);
                    intent.putExtra("data", mTempDataList);
                    intent.putExtra("arr", queryTypeArr);
                    // The whole array is sent, and the full-screen activity reads it back with
                    // getIntArrayExtra.
                    intent.putExtra("maxRoadCount", maxRoadCounts);
                    intent.putExtra("deviceName", selectorDeviceMap.get("name"));
                    intent.putExtra("isShow", showLine);
                    mActivity.startActivity(intent);
                }
            }
        });

        isShowDataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode comes from the query string, and one isShowValues flag serves both
                // chart kinds, so toggling it in one mode carries over to the other.
                if (queryTypeString.equals(getString(R.string.state_gas_nong_du))) {
                    isShowValues = !isShowValues;
                    addNongDuChartData(mNongDuDataList);
                } else if (mTempDataList != null) {
                    isShowValues = !isShowValues;
                    addTempChartData(mTempDataList, maxRoadCounts);
                }
            }
        });

        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only when temperature rows are present; here only the count in element 0
                // is passed, as an int.
                if (mTempDataList != null && mTempDataList.size() > 0) {
                    Intent intent = new Intent(mActivity, StateTempDetailActivity.class);
                    intent.putExtra("data", mTempDataList);
                    intent.putExtra("arr", queryTypeArr);
                    intent.putExtra("maxRoadCount", maxRoadCounts[0]);
                    intent.putExtra("deviceName", selectorDeviceMap.get("name"));
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    /**
     * 添加温度折线图的数据
     */
    protected void addTempChartData(List<List<String>> data, int[] maxRoadCount) {

        // The builder receives the current visibility flags and value-label flag, so every redraw
        // reflects the latest toggles.
        LineData lineData = StateTempLineChart.getTempLineData(mActivity, data, density, queryTypeArr, isShowValues, showLine, maxRoadCount);
        StateTempLineChart.showChart(lineChartView, lineData);
    }

    protected void addNongDuChartData(List<StateNongDuBean> data) {
        int[] colorArr = StateQueryTypeHelper.getColorArr(mActivity, queryTypeArr[2]);

        // X labels are dates from MTimeUtils; with the default queryTypeArr[1] of 3 the argument
        // is -3 + 1 = -2.
        List<String> xValues = MTimeUtils.getDatesBetweenTwoDate(-queryTypeArr[1] + 1);
        // Colors come from the same set as the legend, and showLine[0] controls the single line.
        LineData lineData = StateTempLineChart.getNongDuLineData(colorArr, data, density, xValues, isShowValues, showLine);
        StateTempLineChart.showChart(lineChartView, lineData);
    }
}
