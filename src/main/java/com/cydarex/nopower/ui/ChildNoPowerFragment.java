/*
 * Shows the no-power list as bar-chart rows inside a lazily created fragment, for network users
 * only. Views are wired and the first query starts only when the logged-in user type is Net.
 * queryData checks the network, reads the "noPower" archive of device maps and runs NopowerTask,
 * whose callback fills dealData for the adapter. Pull-to-refresh and a device choice in the
 * selector popup both run queryData again.
 */
package com.cydarex.nopower.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseclass.lazyFragment.LazyFragment;
import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.PowerBarChartAdapter;
import com.pelvodex.ele.aysk.NopowerTask;
import com.pelvodex.ele.bean.PowerBarChartDataBean;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.view.DeviceSelectorPopWindows;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ChildNoPowerFragment extends LazyFragment implements View.OnClickListener, DeviceSelectorPopWindows.SelectedDevice {

    private String TAG = "NoPowerFragment";
    private ListView mListView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The adapter's backing list. It is cleared and refilled in place, so notifyDataSetChanged
     * sees the new rows.
     */
    private List<PowerBarChartDataBean> dealData = new ArrayList<>();
    private PowerBarChartAdapter adapter;
    private NoDataView mNoDataView;
    private DeviceSelectorPopWindows popWindows;
    private Button companySelected;
    private boolean isquery = false;
    private AsyncTask task;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_child_no_power);
        // Other user types get only the layout. initView does not run, so the list, refresh and
        // button views stay unset.
        if(App.getInstance().login_user_Type == UserType.Net){
            initView();
            queryData();
        }else{
            isquery = false;
        }
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.power_listview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.power_swipeRefreshLayout);
        mNoDataView = (NoDataView) findViewById(R.id.nodataView);
        companySelected = (Button) findViewById(R.id.no_power_selected);
        companySelected.setOnClickListener(this);

        setPullToRefresh();
        adapter = new PowerBarChartAdapter(dealData, getActivity());
        mListView.setAdapter(adapter);

        setListener();
    }

    private void setPullToRefresh() {

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    protected void queryData() {
        // A result of 0 means no network. The NoWeb view is shown and the refresh spinner stops
        // without starting a task.
        if(WebCheck.checkWifConnection(getActivity()) == 0){
            mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoWeb));
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.Loading));
        List<Map<String, String>> arr = ArchiveFileManager.readArchiveFile(getActivity(),"noPower");
        // A missing or empty archive falls back to a one-entry list holding the app's first device
        // map, so the task gets at least one entry.
        if (arr == null || arr.size() == 0){
            arr = new ArrayList<>();
            arr.add(App.getInstance().getFirstDeviceMap());
        }

        // Each query makes a new cached thread pool, and task keeps only the latest run.
        task = new NopowerTask(getActivity(), App.getInstance(), arr, new NopowerTask.NopowerTaskCallBack() {
            @Override
            public void nopowerTaskCallBack(List<PowerBarChartDataBean> data) {
                if (data != null && data.size() > 0) {
                    dealData.clear();
                    dealData.addAll(data);
                    adapter.notifyDataSetChanged();
                } else {
                    // With no rows, only the empty view changes to NoData. dealData is not
                    // cleared, so rows from an earlier query stay in the list.
                    mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
                }
                mSwipeRefreshLayout.setRefreshing(false);

            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void setListener() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting to the layout sets the spinner and starts the query on a later pass of
                // the UI message queue, not inside the listener call.
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                        queryData();
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_power_selected:
                // A new popup is made on each click and shown at the top-left of the tab view.
                // This fragment receives the choice through selectedTreeDevice.
                popWindows = new DeviceSelectorPopWindows(getActivity(), DeviceSelectorType.NO_POWER);
                popWindows.setOnDateSelectedListener(this);
                popWindows.showAtLocation((View) findViewById(R.id.nopower_id_tab1), Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }

    @Override
    public void selectedTreeDevice() {
        // Runs a new query once a device is chosen in the popup.
        queryData();
    }
}
