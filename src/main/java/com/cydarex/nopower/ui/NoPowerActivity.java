/*
 * Shows the same no-power bar-chart list as a full activity built on BaseFunctionActivity. For Net
 * users, initView wires the list, pull-refresh layout and selector button, and onCreate starts a
 * refresh whose onRefresh runs queryData. Other user types get only the title bar. queryData
 * checks the network, reads the "noPower" archive or falls back to the first device, and runs
 * NopowerTask, whose callback updates the list only while mAttached is true. onDestroy cancels the
 * latest task.
 */
package com.cydarex.nopower.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.baseclass.activity.function.BaseFunctionActivity;
import com.baseclass.presenter.SemBaseActivityPresenter;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.adapter.PowerBarChartAdapter;
import com.pelvodex.ele.aysk.NopowerTask;
import com.pelvodex.ele.bean.PowerBarChartDataBean;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.view.DeviceSelectorPopWindows;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class NoPowerActivity extends BaseFunctionActivity<SemBaseActivityPresenter> implements View.OnClickListener, DeviceSelectorPopWindows.SelectedDevice {
    private String TAG = "NoPowerFragment";
    private ListView mListView;
    private QMUIPullRefreshLayout mSwipeRefreshLayout;
    private List<PowerBarChartDataBean> dealData = new ArrayList<>();
    private PowerBarChartAdapter adapter;
    private NoDataView mNoDataView;
    private DeviceSelectorPopWindows popWindows;
    private Button companySelected;
    private boolean isquery = false;
    private TitleView mTitleTv;
    private AsyncTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mSwipeRefreshLayout is assigned in initView, so for Net users initView must have run
        // during super.onCreate, before this line.
        super.onCreate(savedInstanceState);
        if(App.getInstance().login_user_Type == UserType.Net){
            // Starts the refresh directly, and its onRefresh listener runs the first queryData.
            mSwipeRefreshLayout.setToRefreshDirectly();
        }else{
            isquery = false;
            // Other user types get only the title bar and its back button. The list views are
            // never looked up.
            settitleView(false);
        }
    }

    @Override
    public void initView() {
        if(App.getInstance().login_user_Type == UserType.Net){
            settitleView(true);
            mListView = (ListView) findViewById(R.id.power_listview);
            mSwipeRefreshLayout = (QMUIPullRefreshLayout) findViewById(R.id.power_swipeRefreshLayout);
            mNoDataView = (NoDataView) findViewById(R.id.nodataView);
            companySelected = (Button) findViewById(R.id.no_power_selected);
            companySelected.setOnClickListener(this);

            adapter = new PowerBarChartAdapter(dealData, this);
            mListView.setAdapter(adapter);

            setListener();
        }
    }
    private void settitleView(Boolean flag){
        // Finds the title bar, sets the power tab title and adds a back icon that finishes the
        // activity.
        mTitleTv = (TitleView) findViewById(R.id.power_titleview);
        mTitleTv.setTitleText(getString(R.string.tab_power));

        mTitleTv.setLeftBackground(R.drawable.sem_back);
        mTitleTv.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    protected void queryData() {
        // A result of 0 means no network. Show NoWeb and end the refresh state.
        if(WebCheck.checkWifConnection(this) == 0){
            mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoWeb));
            mSwipeRefreshLayout.finishRefresh();
            return;
        }
        // Loading shows until the task callback replaces it with rows or with the NoData view.
        mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.Loading));
        List<Map<String, String>> arr = ArchiveFileManager.readArchiveFile(this, "noPower");
        // An empty or missing archive falls back to a list holding the first device map from
        // ArchiveUtils.
        if (arr == null || arr.size() == 0) {
            arr = new ArrayList<>();
            arr.add(ArchiveUtils.getFirstDeviceMap());
        }


        // Each query makes a new cached thread pool. task holds the latest run so that onDestroy
        // can cancel it.
        task = new NopowerTask(this, App.getInstance(), arr, new NopowerTask.NopowerTaskCallBack() {
            @Override
            public void nopowerTaskCallBack(List<PowerBarChartDataBean> data) {
                // Results that arrive while mAttached is false are dropped, and finishRefresh is
                // skipped with them.
                if(mAttached){
                    if (data != null && data.size() > 0) {
                        dealData.clear();
                        dealData.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else {
                        // With no rows, the NoData view becomes the empty view, but dealData keeps
                        // any earlier rows.
                        mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
                    }
                    mSwipeRefreshLayout.finishRefresh();
                }
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void setListener() {

        // Only onRefresh acts. The two move callbacks are left empty.
        mSwipeRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                queryData();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_power_selected:
                // A new popup is made on each click and shown at the top-left of the tab view. The
                // choice comes back through selectedTreeDevice.
                popWindows = new DeviceSelectorPopWindows(this, DeviceSelectorType.NO_POWER);
                popWindows.setOnDateSelectedListener(this);
                popWindows.showAtLocation((View) findViewById(R.id.nopower_id_tab1), Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }

    @Override
    public void selectedTreeDevice() {
        // A device choice restarts the pull-refresh, which queries again through onRefresh.
        mSwipeRefreshLayout.setToRefreshDirectly();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the latest task, allowing interruption, unless it was already cancelled.
        if(task != null && !task.isCancelled()){
            task.cancel(true);
        }
    }

    @Override
    public int bindLayout() {
        // Layout for this screen. initView and settitleView look up their views in it.
        return R.layout.activity_no_power;
    }

    @Override
    public SemBaseActivityPresenter initPresenter(Context context) {
        return null;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick() {

    }

    @Override
    public String setFunctionId() {
        return "3";
    }
}
