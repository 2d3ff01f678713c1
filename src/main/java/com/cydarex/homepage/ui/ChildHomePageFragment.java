/*
 * Home dashboard screen that shows the selected device's name, day and month bar chart views,
 * three gauges, a power line chart and a demand chart. For Net users, lazy creation binds the
 * views, loads the selected device list from the archive file, styles the line chart and runs
 * queryChartData. queryChartData starts three independent async tasks whose callbacks fill the
 * views, report empty results in the tip view and stop the refresh spinner. Picking a device in
 * the popup calls back selectedTreeDevice, which reloads the list and queries again. setView must
 * run before initData, and initData before any query, because the query relies on the views, the
 * list and the chart helper.
 */
package com.cydarex.homepage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evteRel.fragment.BaseLazyFragment;
import com.github.mikephil.charting.data.LineData;
import com.cydarex.homepage.model.LineChartDataBean;
import com.cydarex.homepage.model.StateQueryModel;
import com.cydarex.homepage.services.HomePagePowerFactorTask;
import com.cydarex.homepage.services.HomePageServices;
import com.cydarex.homepage.services.HomePowerDataInterface;
import com.cydarex.homepage.ui.normalpage.view.DashboardView;
import com.cydarex.homepage.ui.view.HomeChartsView;
import com.cydarex.homepage.ui.view.HomeDemandChartsView;
import com.cydarex.homepage.ui.view.HomeLineChartView;
import com.cydarex.homepage.ui.view.HomeLineChartsView;
import com.cydarex.login.ui.TableCodeActivity;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.AttentionDataTask;
import com.pelvodex.ele.aysk.NopowerTask;
import com.pelvodex.ele.bean.AttentionBarChartBean;
import com.pelvodex.ele.bean.PowerBarChartDataBean;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.NumChange;
import com.pelvodex.ele.view.DeviceSelectorPopWindows;
import com.pelvodex.ele.view.HomePage.CustomSwipeToRefresh;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Receives the device popup's selection callback through DeviceSelectorPopWindows.SelectedDevice.
 */
public class ChildHomePageFragment extends BaseLazyFragment implements DeviceSelectorPopWindows.SelectedDevice{


    private HomeChartsView dayUse;
    private HomeChartsView monthUse;
    private CustomSwipeToRefresh mSwipeRefreshLayout;
    /**
     * Created only in initData. It is cleared and refilled by the attention task on every query.
     */
    private ArrayList<AttentionBarChartBean> mAttentionBarChartData;
    /**
     * Each entry is a map read with the keys "name" and "id". Only the first entry drives the
     * shown name and the power-factor query.
     */
    private ArrayList<Map<String, String>> dataSelectorList; //设备选择区域
    private DeviceSelectorPopWindows popWindows;
    private DashboardView dashboardView1;
    private DashboardView dashboardView2;
    private DashboardView dashboardView3;
    private HomeLineChartView lineChart;
    private HomeLineChartsView chartsUtils;
    private TextView tipView;
    private ConstraintLayout deviceLy;
    private TextView deviceShowName;
    private HomeDemandChartsView demandChartsView;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_child_home_page);
        setView();
        // Only Net users get initData, refresh colours and a refresh listener. For other users
        // chartsUtils and mAttentionBarChartData stay null, and setListener(false) attaches
        // nothing.
        if (App.getInstance().login_user_Type == UserType.Net) {
            initData();
            setPullToRefreshHead();
            setListener(true);
            // Spinner is turned on before the queries start. Each task callback turns it off again.
            mSwipeRefreshLayout.setRefreshing(true);
            queryChartData();
        }else {
            setListener(false);
        }

    }


    private void setView() {
        dayUse = (HomeChartsView) findViewById(R.id.fragment_homepage_attention_day);
        monthUse = (HomeChartsView) findViewById(R.id.fragment_homepage_attention_month);
        mSwipeRefreshLayout = (CustomSwipeToRefresh) findViewById(R.id.fragment_homepage_attention_swipeRefreshLayout);
        dashboardView1 = (DashboardView) findViewById(R.id.dashboard1);
        dashboardView1.setValuePx(15);
        dashboardView2 = (DashboardView) findViewById(R.id.dashboard2);
        dashboardView2.setValuePx(15);
        dashboardView3 = (DashboardView) findViewById(R.id.dashboard3);
        dashboardView3.setValuePx(15);
        lineChart = (HomeLineChartView) findViewById(R.id.home_chart_screen_lineChart);
        tipView = (TextView) findViewById(R.id.home_tip);
        deviceLy = (ConstraintLayout) findViewById(R.id.home_page_device_tip);
        deviceShowName = (TextView) deviceLy.findViewById(R.id.title_device);
        demandChartsView = (HomeDemandChartsView) findViewById(R.id.fragmeng_homepage_demand_charts);
        // A click is ignored when the bean lacks source data for that period, so the detail screen
        // always gets a non-null "data" extra.
        dayUse.setDetailClickLister(bean ->{
            if (bean != null && bean.getDaySource() != null) clickDeatil(bean, true);
        });
        monthUse.setDetailClickLister(bean ->{
            if (bean != null && bean.getMonthSource() != null)  clickDeatil(bean, false);
        });
        deviceLy.setOnClickListener(view -> deviceSelect());
    }
    //刷新设备
    private void refreshDeviecName(String name){
        if (name != null){
            deviceShowName.setText(name);
        }

    }


    private void setCharts() {
        chartsUtils.setChartStyle(lineChart);
    }

    /**
     * chartsUtils must already exist, so this only works after initData. Point value labels are
     * switched off, and invalidate redraws the chart with the new data.
     */
    private void refreshLineCharts(List<LineChartDataBean> dataBeans){
        LineData data = chartsUtils.getLineData(mActivity, dataBeans);
        data.setDrawValues(false);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    //刷新需量图
    private void refreshDemandCharts(List<LineChartDataBean> dataBeans){
        // Exactly two beans are expected: the first becomes one series list and the second the
        // other. Any other size leaves the demand chart as it was.
        if (dataBeans.size() == 2){
            LineChartDataBean zdbean = dataBeans.get(0);
            LineChartDataBean sdbean = dataBeans.get(1);
            demandChartsView.refreshChart(new ArrayList<>(Arrays.asList(zdbean)), Arrays.asList(sdbean));
        }

    }

    //点击图表跳转detail界面
    private void clickDeatil(AttentionBarChartBean bean, boolean isDay) {
        // The static flag receives the isDay value, so it is true when the day chart was clicked.
        TableCodeActivity.isMonth = isDay;//是否是查看日报
        Intent intent_ChargeStart = new Intent(getActivity(), TableCodeActivity.class);
        intent_ChargeStart.putExtra("deviceName", bean.getDeviceName());
        if(isDay)  intent_ChargeStart.putExtra("data", (Serializable) bean.getDaySource());
        else intent_ChargeStart.putExtra("data", (Serializable) bean.getMonthSource());
        intent_ChargeStart.putExtra("ctpt", bean.getCtpt());
        intent_ChargeStart.putExtra("deviceID", bean.getId());
        getActivity().startActivity(intent_ChargeStart);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //设备选择框
    private void deviceSelect() {
        // A new popup is built on every tap, with this fragment registered to receive the
        // selection callback.
        popWindows = new DeviceSelectorPopWindows(getActivity(), DeviceSelectorType.HOME);
        popWindows.setOnDateSelectedListener(this);
        popWindows.showAtLocation(findViewById(R.id.home_page_layout), Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void selectedTreeDevice() {
        // Reads the same archive key as initData. A missing or empty list falls back to a
        // one-entry list holding the app's first device, so the size check below then holds.
        dataSelectorList = (ArrayList<Map<String, String>>) ArchiveFileManager.readArchiveFile(getActivity(), "kingHomeDeviceConfig");
        if (dataSelectorList == null || dataSelectorList.size() == 0) {
            dataSelectorList = new ArrayList<>();
            dataSelectorList.add(App.getInstance().getFirstDeviceMap());
        }

        if (dataSelectorList.size() > 0){
            refreshDeviecName(dataSelectorList.get(0).get("name"));
            // Checked again because only Net users have the helpers that queryChartData needs.
            if (App.getInstance().login_user_Type == UserType.Net) {
                queryChartData();
            }
        }

    }

    //初始化
    private void initData() {
        mAttentionBarChartData = new ArrayList<>();
        dataSelectorList = (ArrayList<Map<String, String>>) ArchiveFileManager.readArchiveFile(getActivity(), "kingHomeDeviceConfig");
        if (dataSelectorList == null || dataSelectorList.size() == 0) {
            dataSelectorList = new ArrayList<>();
            dataSelectorList.add(App.getInstance().getFirstDeviceMap());
        }

        if (dataSelectorList.size() > 0){
            refreshDeviecName(dataSelectorList.get(0).get("name"));
        }
        // The helper builds the line chart's style and data. Its style is applied once here,
        // before any data arrives.
        chartsUtils = new HomeLineChartsView();
        setCharts();
    }

    //头部设置
    private void setPullToRefreshHead() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    //设置控件的监听事件
    private void setListener(final Boolean netWorkStatus) {
        if (netWorkStatus) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Posting runs the query on a later pass of the UI thread rather than inside
                    // the refresh callback.
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            queryChartData();
                        }
                    });
                }
            });
        }
    }

    //网络获取数据
    private void queryChartData() {
        // Any earlier message is hidden first. A callback that finds no data shows it again.
        tipView.setVisibility(View.GONE);
        //判断是否有网络
        if (WebCheck.checkWifConnection(mActivity) == 0) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(getString(R.string.no_net));
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Clearing before the new task stops a refresh from appending duplicates to the earlier
        // results.
        mAttentionBarChartData.clear();
        // The spinner stops on every result from this task. The three tasks run concurrently, so
        // whichever finishes first may hide the spinner while the others are still loading.
        task = new AttentionDataTask(getActivity(), 0, App.getInstance(), dataSelectorList, list -> {
            if (list != null && list.size() > 0) {
                mAttentionBarChartData.addAll(list);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(getString(R.string.toast_no_data));
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        });
        task.execute();

        // This callback only stops the spinner on an empty result. On success it relies on the
        // other tasks to stop it.
        task = new NopowerTask(getActivity(), App.getInstance(), dataSelectorList, list -> {
                    if (list != null && list.size() > 0) {
                        // Only the first bean is used. Value index 1 feeds gauge 2 with the month
                        // caption and index 2 feeds gauge 3 with the day caption, and gauge 1 is
                        // not set here.
                        PowerBarChartDataBean bean = list.get(0);
                        dashboardView2.setCreditValueWithAnim((float) bean.getValue()[1], bean.getDeviceName(), "本月");
                        dashboardView3.setCreditValueWithAnim((float) bean.getValue()[2], bean.getDeviceName(), "当天");

                    } else {
                        tipView.setVisibility(View.VISIBLE);
                        tipView.setText(getString(R.string.toast_no_data));
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
        task.execute();

        // The stored id string is converted by NumChange.get10By16 into the long the query needs.
        // Only the first selected device is queried.
        long id = NumChange.get10By16(dataSelectorList.get(0).get("id"));//获取ID
        List<Long> idList = new ArrayList<>();
        idList.add(id);

        // startDate is the current moment and endDate is one day earlier; for example, 10:00 today
        // gives an end of 10:00 yesterday.
        Calendar cal = Calendar.getInstance();
        Date startDate = cal.getTime();
        cal.add(Calendar.DATE, -1);
        Date endDate = cal.getTime();
        StateQueryModel stateQueryModel = new StateQueryModel(idList, startDate, endDate);
        HomePagePowerFactorTask powerFactorTask  = new HomePagePowerFactorTask(mActivity, new HomePowerDataInterface() {
            @Override
            public void getData(List<DataDevCollect> data) {
                // Exactly four collections are required. All four go to the power data, and
                // elements 2 and 3 alone go to the demand data. Any other count shows the no-data
                // tip.
                if (data != null && data.size() == 4){
                    List<LineChartDataBean> powerBean = HomePageServices.dealPoweData(data,mActivity);//功率图数据
                    List<LineChartDataBean> demandBean = HomePageServices.dealDemandData(
                            new ArrayList<>(Arrays.asList(data.get(2), data.get(3))),mActivity);//需量图数据
                    refreshLineCharts(powerBean);
                    // A null demand result is skipped, and refreshDemandCharts also ignores a list
                    // without exactly two beans.
                    if (demandBean != null) refreshDemandCharts(demandBean);
                    mSwipeRefreshLayout.setRefreshing(false);
                }else {
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText(mActivity.getString(R.string.toast_no_data));
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void getErrorResponse() {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(mActivity.getString(R.string.toast_no_data));
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        powerFactorTask.execute(stateQueryModel);
    }
}
