/*
 * Shows usage tables for a set of selected devices over a chosen time range, and opens a chart
 * screen for one row. The device selection arrives from the intent, from stored preferences or
 * from the shared device-selector view model, and every change triggers a refresh. The time range
 * is restored from preferences in initData and replaced through a date-picker popup. A
 * pull-to-refresh calls queryChartData, which asks the presenter for data and rebuilds both the
 * table list and the per-row chart lists that the adapter and the header buttons read.
 */
package com.cydarex.attention.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.activity.function.BaseFunctionActivity;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.attention.entity.UseQuantityListModel;
import com.cydarex.attention.presenter.UsePresenter;
import com.cydarex.usage.ui.view.OnRecyclerItemClickListener;
import com.cydarex.usage.ui.view.UseConfigView;
import com.cydarex.usage.ui.view.UseDateSelected;
import com.cydarex.attention.ui.view.UseQuantityAdapter;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注页面
 */

public class AttentionActivity extends BaseFunctionActivity<UsePresenter> {
    private KRefreshLayout refreshLayout;
    private RelativeLayout rootView;
    private QMUIRoundButton timeSelector;
    private TextView timeShowArea;

    private QMUIRoundButton deviceSelected;
    private UseConfigView configView;
    /**
     * True while configView is attached to rootView; removeConfig clears it together with the
     * view.
     */
    private boolean configShow;
    private UseQuantityAdapter useQuantityAdapter;
    private RecyclerView mListView;
    //表格
    private List<UseQuantityListModel> tableData;
    // 图表数据
    private List<List<DataRecordQuantity>> mAttentionBarChartData;

    /**
     * Returned by the getters only when endDate is null; otherwise the text is derived from the
     * date models.
     */
    private String startTimeShow;
    private String endTimeShow;
    private TimeModel startDate;
    private TimeModel endDate;
    /**
     * Range kind used across the screen: 0 month, 1 natural day, 2 hour, 3 free range, 4 class.
     */
    private int queryDateKind;
    private int classNum;
    private KDeviceSelectorViewModel selectorViewModel;
    /**
     * Starts empty so getIntentData can add a single device id to it directly.
     */
    private List<Long> selectedDevice = new ArrayList<>();

    QMUITopBarLayout topbar;

    @Override
    public String setFunctionId() {
        return "1";
    }

    @Override
    public void onDestroy() {
        // Detaches the config view from the layout before teardown if one was ever created.
        if (configView != null) {
            rootView.removeView(configView);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getIntentData writes to selectorViewModel, so initViewModel must already have run by
        // this point.
        getIntentData();
    }

    @Override
    protected void initViewModel() {
        selectorViewModel = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void observer() {
        // An empty selection is ignored, so the last non-empty list stays in effect and nothing is
        // saved or refreshed.
        selectorViewModel.selectDeviceIds.observe(this, selectDevice -> {
            if (ArrayUtils.isEmpty(selectDevice)) {
                return;
            }
            selectedDevice = selectDevice;

            // Persists the choice under the DOSAGE key that getIntentData reads on the next
            // launch.
            KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.DOSAGE, selectDevice);
            refreshLayout.autoRefreshK();
        });
    }

    private void getIntentData() {
        long sId = getIntent().getLongExtra("CHILD_PAGE_DEVICE_ID_KEY", 0);
        // A positive device id from the caller narrows the screen to that one device; otherwise
        // the saved DOSAGE selection is used.
        if (sId > 0) {
            selectedDevice.add(sId);
        } else {
            selectedDevice = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.DOSAGE);
        }

        if (!ArrayUtils.isEmpty(selectedDevice)) {
            selectorViewModel.selectDeviceIds.setValue(selectedDevice);
        }

        // Allows several devices to be picked at once and loads the device tree as the selector's
        // source.
        selectorViewModel.singleDeviceSelector.setValue(false);
        selectorViewModel.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attention_query;
    }


    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        rootView = findViewById(R.id.fragment_attention_graph_ammeter);
        // initData must run before setView, because setView builds the adapter over tableData and
        // formats the time text from the restored dates.
        initData();
        initTopBar();
        setView();
    }

    @Override
    public UsePresenter initPresenter(Context mContext) {
        return new UsePresenter(mContext);
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void widgetClick() {

    }

    private void initTopBar() {
        topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener((view) -> {
            finish();
        });
        topbar.setTitle("用量");
    }

    private void initData() {
        configShow = false;
        SharedPreferences sPref = SharedPreferenceManager.getSharePreFerences("SHARE_KING", this);
        // Only whether both stored strings are empty decides the branch; their text is parsed only
        // for kinds 3 and 4.
        String startTime = sPref.getString("ATTEN_SHARE_TAG_START", null);
        String endTime = sPref.getString("ATTEN_SHARE_TAG_END", null);
        queryDateKind = sPref.getInt("ATTEN_SHARE_TAG_QUERYTYPE", 2);
        classNum = sPref.getInt("ATTEN_SHARE_TAG_QUERYTYPE_CLASS_NUM", 1);
        // Nothing saved yet: defaults to the last three days up to now as a natural-day query,
        // overriding the stored kind.
        if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
            startDate = new TimeModel(DateUtils.getDateAgo(3));
            endDate = new TimeModel(new Date());
            queryDateKind = 1;
        } else {
            endDate = new TimeModel(new Date());
            // Each stored kind rebuilds a fresh range relative to now; for example kind 2 gives
            // one day ago up to one hour ago. For any kind outside 0 to 4 startDate is left unset.
            if (queryDateKind == 0) {
                startDate = new TimeModel(DateUtils.getDateMonthAgo(0));
            } else if (queryDateKind == 1) {
                startDate = new TimeModel(DateUtils.getDateAgo(2));
            } else if (queryDateKind == 2) {
                startDate = new TimeModel(DateUtils.getDateAgo(1));
                endDate = new TimeModel(DateUtils.getDateHourAgo(1));
            } else if (queryDateKind == 3) {
                // Free and class ranges reuse the saved strings, parsed with the pattern that
                // matches how they are shown.
                startDate = new TimeModel(startTime,"yyyy-MM-dd HH:mm");
                endDate = new TimeModel(endTime,"yyyy-MM-dd HH:mm");
            } else if (queryDateKind == 4) {
                startDate = new TimeModel(startTime,"HH:mm");
                endDate = new TimeModel(endTime,"HH:mm");
            }
        }

        mAttentionBarChartData = new ArrayList<>();
        tableData = new ArrayList<>();
    }

    private void setView() {
        mListView = findViewById(R.id.fragment_attention_ListView);
        mListView.setLayoutManager(new LinearLayoutManager(AttentionActivity.this));
        mListView.setNestedScrollingEnabled(true);
        // The adapter, the buttons and the refresh listener are set up only for network users; for
        // other types the list stays without an adapter and no refresh listener is set.
        if (App.getInstance().login_user_Type == UserType.Net) {
            useQuantityAdapter = new UseQuantityAdapter(this, tableData);
            mListView.setAdapter(useQuantityAdapter);
            // 点击表头中的按钮
            useQuantityAdapter.setHeadClickListener((view, i) -> {
                // 0 柱状图，1 折线图，-1 其他
                int tag = -1;
                // tag ends as 0 for the bar button, 1 for the line button and -1 for any other
                // header view.
                if (view.getId() == R.id.barBtn) {
                    tag = 0;
                } else if (view.getId() == R.id.lineBtn) {
                    tag = 1;
                }
                Intent intent = new Intent(AttentionActivity.this, QuantityBarAnalysisActivity.class);
                Bundle bundle = new Bundle();
                // Posted sticky so QuantityBarAnalysisActivity still receives this row's data when
                // it registers after it starts. The index i reads the chart list built from the
                // same query result as the table.
                EventBus.getDefault().postSticky(mAttentionBarChartData.get(i));
                bundle.putInt("SEMQuantityType", queryDateKind);
                bundle.putInt("SEMQuantityChartType", tag);
                bundle.putString("SEMQuantityStartDate", getStartTimeShow());
                bundle.putString("SEMQuantityEndDate", getEndTimeShow());
                intent.putExtras(bundle);
                startActivity(intent);
            });

            timeSelector = findViewById(R.id.timeSelected);
            timeSelector.setOnClickListener(view -> {
                showDateSelctedView();
            });

            deviceSelected = findViewById(R.id.deviceSelected);
            deviceSelected.setOnClickListener(view -> {
                if (configShow) {
                    removeConfig();
                }
                showDeviceSelectedView();
            });

            timeShowArea = findViewById(R.id.time_show);
            // The class range has its own span text that also shows the class number.
            if(queryDateKind==4){
                timeShowArea.setText(presenter.getShowUseClassDateSapnString(getStartTimeShow(),getEndTimeShow(),classNum));
            }else {

                timeShowArea.setText(presenter.getShowDateSapnString(getStartTimeShow(), getEndTimeShow()));
            }
            timeShowArea.setOnClickListener(view -> {
                showDateSelctedView();
            });

            setListener();
        }
    }

    private void showDateSelctedView() {
        int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);

        UseDateSelected dateSelector = new UseDateSelected(this, queryDateKind,classNum, startDate, endDate, (queryType, start, end,classNum) -> {
            // Stores the picked kind, range and class number before any text is built, since the
            // getters format from these fields.
            AttentionActivity.this.queryDateKind = queryType;
            startDate = start;
            endDate = end;
            this.classNum = classNum;
            timeShowArea.setText(presenter.getShowDateSapnString(getStartTimeShow(), getEndTimeShow()));
            if (queryType == 0) {   // 月
                timeSelector.setText(getResources().getString(R.string.use_month));
            } else if (queryType == 1) {   // 自然日
                timeSelector.setText(getResources().getString(R.string.use_day));
            } else if (queryType == 2) {   // 小时
                timeSelector.setText(getResources().getString(R.string.use_hour));
            }else if (queryType == 3) {   // 自由
                timeSelector.setText(getResources().getString(R.string.use_free));
            }else if (queryType == 4){
                // For the class kind the generic span text written above is replaced with the
                // class-aware one.
                timeSelector.setText(getResources().getString(R.string.use_class));
                timeShowArea.setText(presenter.getShowUseClassDateSapnString(getStartTimeShow(),getEndTimeShow(),classNum));
            }
            // Refreshes first and then saves the new range, so the stored settings match what was
            // just queried.
            refreshLayout.autoRefreshK();
            presenter.saveSharedPreferences(getStartTimeShow(), getEndTimeShow(), queryDateKind,this.classNum);
        });
        // Shows the popup anchored to the tab view, offset down by the status-bar height.
        dateSelector.showAtLocation(this.<android.view.View>findViewById(R.id.fragment_attention_id_tab1), Gravity.NO_GRAVITY, 0, statusBarHeight);
    }

    private void setListener() {
        mListView.addOnItemTouchListener(new OnRecyclerItemClickListener(mListView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // This listener is the only caller of queryChartData, and it is registered only for
        // network users, so the adapter it notifies has been created.
        refreshLayout.setOnKRefreshListener(refreshLayout -> queryChartData());
    }


    private void removeConfig() {
        if (configView != null && configShow) {
            rootView.removeView(configView);
            configShow = false;
        }
    }

    private void queryChartData() {
        // 检查网络
        if (WebCheck.checkWifConnection(this) == 0) {
            MToast.showTip(this, getString(R.string.no_net));
            refreshLayout.finishKRefresh(false);
            return;
        }

        if (ArrayUtils.isEmpty(selectedDevice)) {
            MToast.showTip(this, getString(R.string.toast_no_selector_device));
            refreshLayout.finishKRefresh(false);
            return;
        }

        presenter.query(selectedDevice, startDate.toDate(), endDate.toDate(), queryDateKind,classNum, (result, throwable) -> {
            // Drops the result when mAttached is false.
            if (!mAttached) {
                return;
            }

            if (throwable == null) {
                List data = (List) result;
                // An empty result leaves the previous table and charts on screen; the refresh is
                // still finished below.
                if (!ArrayUtils.isEmpty(data)) {
                    // Both lists are cleared and refilled together from the same result before the
                    // adapter is notified.
                    tableData.clear();
                    mAttentionBarChartData.clear();
                    tableData.addAll(presenter.getListData(data));
                    mAttentionBarChartData.addAll(presenter.getChartsData(data));
                    useQuantityAdapter.notifyDataSetChanged();
                }
            } else {
                showError(throwable);
            }

            refreshLayout.finishKRefresh();
        });
    }

    private String getStartTimeShow() {
        // Both getters test endDate: while it is set they format the date model for the current
        // kind, otherwise they return the stored text.
        if (endDate != null) {
            return presenter.getShowDate(startDate.toDate(), queryDateKind);
        } else {
            return startTimeShow;
        }
    }

    public void setStartTimeShow(String showStartTime) {
        this.startTimeShow = showStartTime;
    }

    private String getEndTimeShow() {
        if (endDate != null) {
            return presenter.getShowDate(endDate.toDate(), queryDateKind);
        } else {
            return endTimeShow;
        }
    }

    public void setEndTimeShow(String showEndTime) {
        this.endTimeShow = showEndTime;
    }
}
