/*
 * Lists demand query results for the selected devices over a chosen date range, counted by day or
 * by month. Device ids flow through a shared KDeviceSelectorViewModel and are persisted with
 * KPreferenceUtils. Choosing devices or a date range starts the pull-to-refresh, whose onRefresh
 * calls query, and query passes the selection, the range and the day/month flag to
 * DemandPersenter. The presenter converts the results into DataDemandData, which are copied into
 * the list the adapter holds. A tapped row is posted as a sticky EventBus event, and
 * DemandDetailActivity is started to read it.
 */
package com.cydarex.demand.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.activity.function.BaseFunctionActivity;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.cydarex.usage.ui.view.KTabLayout;
import com.cydarex.demand.present.DemandPersenter;
import com.cydarex.demand.ui.adapter.DemandAdapter;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.warn.ui.view.PopWidosDateRangePicker;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.NumChange;
import com.pelvodex.ele.view.AddPopWindow;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 需量查询的结果展示界面
 *
 */
public class DemandViewController extends BaseFunctionActivity<DemandPersenter> {

    KTabLayout demandTab;
    RecyclerView demandList;
    QMUIPullRefreshLayout refreshLayout;
    /**
     * 配置的时候默认是按天统计
     */
    private boolean selectorDayType = true;

    QMUITopBarLayout topbar;
    private Button selector;
    private PopWidosDateRangePicker timePopWindows;

    private DemandAdapter demandAdapter;

    /**
     * This is the same list instance given to DemandAdapter; setAdapter refills it in place, so
     * notifyDataSetChanged is enough to show new results.
     */
    private List<DataDemandData> dataSource = new ArrayList<>();
    /**
     * These are the query range bounds. If either is null, query uses the current time for both
     * ends.
     */
    private TimeModel sTimeModle;
    private TimeModel eTimeModel;
    private AddPopWindow addPopWindow;
    private String format = "yyyy-MM-dd";
    private KDeviceSelectorViewModel selectorViewModel;
    /**
     * Device ids sent with each query. They are restored from preferences in getDefaultDate and
     * replaced whenever the selector publishes a non-empty list.
     */
    private List<Long> selectedDevice;

    @Override
    public String setFunctionId() {
        return "8";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        // This activity-scoped instance must exist before initView runs, because getDefaultDate
        // writes to its LiveData fields.
        selectorViewModel = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void observer() {
        // A null or empty selection is ignored, so the last valid choice stays. A non-empty one is
        // saved under the DEMAND preference item and starts a refresh, which runs query. LiveData
        // passes its current value to an observer once the activity is started, so devices
        // restored in getDefaultDate also trigger the first automatic query.
        selectorViewModel.selectDeviceIds.observe(this, selectedDevice -> {
            if(!ArrayUtils.isEmpty(selectedDevice)){
                this.selectedDevice = selectedDevice;
                KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.DEMAND, selectedDevice);
                refreshLayout.setToRefreshDirectly();
            }
        });
    }

    private void configView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        demandList.setLayoutManager(linearLayoutManager);
        demandList.setNestedScrollingEnabled(true);
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topbar.setTitle(getString(R.string.demand_title));
        // Only onRefresh does work. Every setToRefreshDirectly call in this class ends up here and
        // runs query.
        refreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                query();
            }
        });

        selector = findViewById(R.id.selected_button);
        addPopWindow = new AddPopWindow(this);
        addPopWindow.addData(new String[]{
                getString(R.string.demadn_day_unit),
                getString(R.string.demadn_month_unit)
        }, this);

        // Positions follow the order of the two strings added above: 0 is day and 1 is month.
        // Picking a unit only updates the flag and the button label; it takes effect on the next
        // query.
        addPopWindow.setOnItemListener((parent, view, position, id) -> {
            switch (position){
                case 0:
                    selectorDayType = true;
                    selector.setText(getString(R.string.demadn_day_unit));
                    break;
                case 1:
                    selectorDayType = false;
                    selector.setText(getString(R.string.demadn_month_unit));
                    break;
            }
            addPopWindow.dismiss();
        });

        selector.setOnClickListener(view -> {
            addPopWindow.showPopupWindow(selector);
        });
    }

    private void configTab(){
        List<String> strings = new ArrayList<>();
        // Tab 0 opens the device selector and tab 1 the date range picker.
        strings.add("单位");
        strings.add("数据");
        demandTab.show(strings);
        demandTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0){
                    showDeviceSelectedView();
                }else{
                    // A new picker is built on each selection. A range is accepted only when both
                    // ends are non-null, and then the refresh indicator is started, which runs
                    // query.
                    timePopWindows = new PopWidosDateRangePicker(DemandViewController.this, new PopWidosDateRangePicker.SelectedRangeDate() {
                        @Override
                        public void saveRangeDate(TimeModel start, TimeModel end) {
                            if (start!=null&&end!=null){
                                sTimeModle = start;
                                eTimeModel = end;
                                refreshLayout.setToRefreshDirectly();
                            }
                        }
                    });
                    timePopWindows.show(findViewById(R.id.demand_layout));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // TabLayout reports a repeated tap here instead of onTabSelected, so both pickers
                // are reopened. In this path a chosen range calls query directly, without starting
                // the pull indicator, though the callback still calls finishRefresh.
                if (tab.getPosition() == 0){
                    showDeviceSelectedView();
                }else{
                    timePopWindows = new PopWidosDateRangePicker(DemandViewController.this, new PopWidosDateRangePicker.SelectedRangeDate() {
                        @Override
                        public void saveRangeDate(TimeModel start, TimeModel end) {
                            if (start!=null&&end!=null){
                                sTimeModle = start;
                                eTimeModel = end;
                                query();
                            }
                        }
                    });
                    timePopWindows.show(findViewById(R.id.demand_layout));
                }
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_demand_view_controller;
    }

    @Override
    public void initView() {
        demandTab = findViewById(R.id.demand_tab);
        demandList = findViewById(R.id.demand_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        topbar = findViewById(R.id.topbar);
        // getDefaultDate runs before the tab and view setup. It sets the default range and
        // restores the saved device selection.
        getDefaultDate();
        configTab();
        configView();
    }

    @Override
    public DemandPersenter initPresenter(Context context) {
        return new DemandPersenter(this);
    }

    @Override
    public void widgetClick() {

    }

    public void query(){
        Date start ;
        Date end ;
        // With no range set, both ends are the current time.
        if (sTimeModle==null||eTimeModel==null){
            start = new Date();
            end = new Date();
        }else{
            start =  sTimeModle.toDate();
            end =  eTimeModel.toDate();
        }

        // The callback touches views only while mAttached is true. On success the raw result is
        // cast to a list of DataDevCollect for setAdapter; on failure a toast is shown. Either way
        // the refresh indicator is stopped.
        presenter.query(selectedDevice, start, end, selectorDayType? DemandPersenter.QueryType.DAY: DemandPersenter.QueryType.MONTH, (r, e)->{
            if(mAttached){
                if(e == null){
                    setAdapter((List) r);
                }else {
                    MToast.showTip(this, "查询失败");
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    private void setAdapter(List<DataDevCollect> list){
        // The presenter turns the raw device records into display rows. Clearing and refilling
        // keeps the list instance the adapter already holds.
        List<DataDemandData> tmp = presenter.getListData(list);
        dataSource.clear();
        dataSource.addAll(tmp);
        // The adapter and its click listener are created once, on the first result; later results
        // only notify the existing adapter.
        if(demandAdapter == null){
            demandAdapter = new DemandAdapter(this , dataSource, null);
            demandList.setAdapter(demandAdapter);
            demandAdapter.setmItemClickListener((view, i) -> {
                // A position beyond the current list is ignored. The record is posted as a sticky
                // event, which EventBus keeps stored, so DemandDetailActivity receives it when it
                // registers in onStart.
                if(dataSource.size()>i){
                    DataDemandData dataDemandData = dataSource.get(i);
                    Intent intent = new Intent(this, DemandDetailActivity.class);
                    EventBus.getDefault().postSticky(dataDemandData);
                    startActivity(intent);
                }
            });
        }else {
            demandAdapter.notifyDataSetChanged();
        }
    }

    private List<Long> getSelectDevices(){
        List<Long> deviceIds = new ArrayList<>();
        //这里需要获取当前用户配置的设备问题，否则需要配置默认的设备
        List<Map<String, String>> archive = ArchiveFileManager.readArchiveFile(this, "DEMAND");
        // Without a DEMAND archive, the list falls back to the application's first device map. An
        // archive that exists but is empty yields no ids.
        if(archive == null){
            archive = new ArrayList<>();
            Map<String, String> mainDev = App.getInstance().getFirstDeviceMap();
            archive.add(mainDev);
        }
        for(int i = 0; i < archive.size(); i++){
            // Each entry's "id" string goes through NumChange.get10By16 and is then parsed as a
            // Long; a result that Long.valueOf cannot parse throws NumberFormatException.
            deviceIds.add(Long.valueOf(NumChange.get10By16(archive.get(i).get("id"))));
        }

        return deviceIds;
    }

    private void getDefaultDate(){
        // The default range runs from DateUtils.getDateAgo(6) to now.
        sTimeModle = new TimeModel(DateUtils.getDateAgo(6));
        eTimeModel = new TimeModel(new Date());
        selectedDevice = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.DEMAND);
        // Restored devices are pushed to the selector only when non-empty; singleDeviceSelector is
        // set to false and the selector receives the device tree.
        if(!ArrayUtils.isEmpty(selectedDevice)){
            selectorViewModel.selectDeviceIds.setValue(selectedDevice);
        }
        selectorViewModel.singleDeviceSelector.setValue(false);
        selectorViewModel.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's observers from the selector's device-tree LiveData.
        selectorViewModel.dataSource.removeObservers(this);
    }
}
