/*
 * A lazily built fragment that lists warning counts per category in a pull-to-refresh list for a
 * date range. Setup runs only for network users; for any other user dataSource stays null, and
 * each query call returns at its first check. Queries start from the first load, the refresh
 * gesture, the date range picker on the second tab and the device selector callback. Each query
 * runs an AttentionWarningCountTask whose callback refills the list. The range lives in sTimeModle
 * and eTimeModel, the getters fill it from stored or default values while it is unset, and tapping
 * a row passes that row and the range to WarningShowActivity.
 */
package com.cydarex.warn.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseclass.lazyFragment.LazyFragment;
import com.google.android.material.tabs.TabLayout;
import com.cydarex.usage.ui.view.KTabLayout;
import com.cydarex.uitils.DeviceSelectorType;
import com.cydarex.uitils.SharedPreferenceManagr;
import com.cydarex.warn.ui.view.PopWidosDateRangePicker;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.WarnGategoryAdapter;
import com.pelvodex.ele.aysk.AttentionWarningCountTask;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.interfacee.IMenuInterface;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.DateTwoSeleterPicker;
import com.pelvodex.ele.view.DeviceSelectorPopWindows;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 告警汇总
 */
public class ChildWarnHomeFragment extends LazyFragment implements DeviceSelectorPopWindows.SelectedDevice {
    private ListView listView;//列表
    private NoDataView mNoDataView;//无数据 有数据显示的viewgroup

    private WarnGategoryAdapter warnGategoryAdapter;
    private List<HashMap<String, Object>> dataSource;
    private static String TAG = "ActivityWarnEvent";
    private TitleView mTitleTv;
    private RelativeLayout mTitleview;
    /**
     * Start and end of the queried range; null until a getter or a picker assigns them.
     */
    private TimeModel sTimeModle;
    private TimeModel eTimeModel;
    private DeviceSelectorPopWindows popWindows;
    private PopWidosDateRangePicker timePopWindows;
    private IMenuInterface iMenuInterface;
    private SwipeRefreshLayout swipe;
    private KTabLayout kTabLayout;
    /**
     * Holds only the most recent task; each query replaces it.
     */
    private AttentionWarningCountTask task;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_child_warn_home);
        initView();
        // createAdpter must run before queryWarningCount, because the query returns early until
        // dataSource exists.
        if (App.getInstance().login_user_Type == UserType.Net) {
            setPullToRefreshHead();
            createAdpter();
            setListener();
            queryWarningCount();
        }
    }

    /**
     * The tabs are wired for every user type, so the pickers open even when setup was skipped;
     * their queries then stop at the dataSource check.
     */
    private void initView() {
        swipe = (SwipeRefreshLayout) findViewById(R.id.fragment_warn_swipeRefreshLayout);
        mNoDataView = (NoDataView) findViewById(R.id.nodataView);
        listView = (ListView) findViewById(R.id.warn_category_listView);

        kTabLayout = (KTabLayout) findViewById(R.id.alarm_tab);
        List<String> tabs = new ArrayList<>();
        tabs.add("单位");
        tabs.add("数据");
        kTabLayout.show(tabs);
        kTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 opens a device selector of type USE on first selection, while
                // reselecting the same tab opens one of type STATE; each tap builds a new popup
                // and replaces the field.
                if (tab.getPosition() == 0) {
                    popWindows = new DeviceSelectorPopWindows(getActivity(), DeviceSelectorType.USE);
                    popWindows.setOnDateSelectedListener(ChildWarnHomeFragment.this);
                    // Shown on alarm_layout's window with gravity 0 and zero offsets.
                    popWindows.showAtLocation((View) findViewById(R.id.alarm_layout), 0, 0, 0);
                } else {
                    timePopWindows = new PopWidosDateRangePicker(getActivity(), new PopWidosDateRangePicker.SelectedRangeDate() {
                        @Override
                        public void saveRangeDate(TimeModel start, TimeModel end) {
                            // Only a range with both dates is accepted. Anything else keeps the
                            // current range and skips the query.
                            if (start != null && end != null) {
                                sTimeModle = start;
                                eTimeModel = end;
                                queryWarningCount();
                            }
                        }
                    });
                    timePopWindows.showAtLocation((View) findViewById(R.id.alarm_layout), 0, 0, 0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    popWindows = new DeviceSelectorPopWindows(getActivity(), DeviceSelectorType.STATE);
                    popWindows.setOnDateSelectedListener(ChildWarnHomeFragment.this);
                    popWindows.showAtLocation((View) findViewById(R.id.alarm_layout), 0, 0, 0);
                } else {
                    timePopWindows = new PopWidosDateRangePicker(getActivity(), new PopWidosDateRangePicker.SelectedRangeDate() {
                        @Override
                        public void saveRangeDate(TimeModel start, TimeModel end) {
                            // Same handling as on first selection: the range changes and a query
                            // runs only when both dates are given.
                            if (start != null && end != null) {
                                sTimeModle = start;
                                eTimeModel = end;
                                queryWarningCount();
                            }
                        }
                    });
                    timePopWindows.showAtLocation((View) findViewById(R.id.alarm_layout), 0, 0, 0);
                }

            }
        });
    }

    /***
     * 下拉刷新颜色
     */
    private void setPullToRefreshHead() {

        swipe.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    /***
     * 创建adpter
     */
    private void createAdpter() {
        // The list and adapter are built once; later calls only reattach the same adapter to the
        // ListView.
        if (warnGategoryAdapter == null) {
            dataSource = new ArrayList<HashMap<String, Object>>();
            warnGategoryAdapter = new WarnGategoryAdapter(dataSource, getActivity());
        }
        listView.setAdapter(warnGategoryAdapter);
    }

    private void setListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataSource directly, which the query callback fills in the
                // order the task returned the rows.
                HashMap<String, Object> model = dataSource.get(position);
                Intent tent = new Intent(getActivity(), WarningShowActivity.class);
                tent.putExtra("data", model);
                Bundle bundle = new Bundle();
                // The fields are read directly, not through the getters; the getters already ran
                // in queryWarningCount, which must run before any row exists.
                bundle.putSerializable("startTime", sTimeModle);
                bundle.putSerializable("endTime", eTimeModel);
                tent.putExtras(bundle);
                startActivity(tent);
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posted to the view's message queue, so the query starts after this refresh
                // callback returns.
                swipe.post(new Runnable() {
                    @Override
                    public void run() {
                        queryWarningCount();
                    }
                });
            }
        });
    }

    /**
     * 日期选择
     */
    private void showDialog() {
        DateTwoSeleterPicker dips = new DateTwoSeleterPicker(getActivity(), sTimeModle, eTimeModel, new DateTwoSeleterPicker.dateCallBack() {
            @Override
            public void returnDate(TimeModel sTime, TimeModel eTime) {
                sTimeModle = sTime;
                eTimeModel = eTime;
                // Stored under the same keys the getters read, so the chosen range becomes the
                // default whenever the fields are unset.
                SharedPreferenceManagr.setObjet("sTime", getActivity(), sTime);
                SharedPreferenceManagr.setObjet("eTime", getActivity(), eTime);
                queryWarningCount();
            }
        });
    }

    /***
     * 获取开始时间
     *
     * @return
     */
    public TimeModel getsTimeModle() {
        // The field is loaded only when unset. The computed default is passed to getObjet and
        // the returned value is kept, so a start set through the setter or the range picker is
        // used by the next query.
        if (sTimeModle == null) {
            sTimeModle = MTimeUtils.getAgoDayTimeGetModel(-7);
            sTimeModle = (TimeModel) SharedPreferenceManagr.getObjet("sTime", getActivity(), sTimeModle);
        }
        return sTimeModle;
    }

    public void setsTimeModle(TimeModel sTimeModle) {
        this.sTimeModle = sTimeModle;
    }

    /***
     * 获取结束时间
     *
     * @return
     */
    public TimeModel geteTimeModel() {
        // Same pattern as the start time, with key "eTime" and argument 0. A previously assigned
        // end is kept here too.
        if (eTimeModel == null) {
            eTimeModel = MTimeUtils.getAgoDayTimeGetModel(0);
            eTimeModel = (TimeModel) SharedPreferenceManagr.getObjet("eTime", getActivity(), eTimeModel);
        }
        return eTimeModel;
    }

    public void seteTimeModel(TimeModel eTimeModel) {
        this.eTimeModel = eTimeModel;
    }

    /**
     * 查询事故预警综合状态
     */
    private void queryWarningCount() {
        // dataSource is null when setup was skipped, for example for a user who is not a network
        // user picking a range: the dates are kept but nothing is queried.
        if (dataSource == null) {
            return;
        }
        // The spinner is shown here and turned off at the end of the callback, on both the data
        // and no-data paths.
        swipe.setRefreshing(true);
        // Start and end are read through the getters, which load the stored or default range
        // only while none is set.
        task = new AttentionWarningCountTask(getActivity(), getsTimeModle(), geteTimeModel(), new AttentionWarningCountTask.AttentionWarningCountTaskCallBack() {
            @Override
            public void attentionWarningCountTaskCallBack(List<HashMap<String, Object>> data) {
                // The same list object is cleared and refilled rather than replaced; for example,
                // three returned maps leave exactly those three rows before the adapter is
                // notified.
                dataSource.clear();
                Mlog.loge("WARN", data == null ? 0 : data.size());
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        String eventCount = (String) data.get(i).get("eventCount");
                        dataSource.add(data.get(i));
                    }
                    warnGategoryAdapter.notifyDataSetChanged();
                } else {
                    // Null or empty data leaves dataSource empty and sets the no-data view as the
                    // list's empty view.
                    listView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
                }
                swipe.setRefreshing(false);
            }
        });
        // Each call creates its own cached thread pool to run the task.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }


    @Override
    public void selectedTreeDevice() {
        queryWarningCount();
    }

}
