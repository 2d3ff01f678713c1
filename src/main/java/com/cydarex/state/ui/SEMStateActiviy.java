/*
 * Shows the state of the selected devices for a chosen time range and query way, in a
 * RecyclerView. The selection comes from the presenter. refreshAdapter copies it into
 * selectorDevices, stamps each model with the current start and end TimeModel and queryWayType,
 * and then notifies the adapter. onCreate, device selection, a new query way, a picked date range
 * and pull-to-refresh all lead to refreshAdapter. The query way is saved in SharedPreferences
 * under SEMQuantityType and read back in initView.
 */
package com.cydarex.state.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.activity.function.BaseFunctionActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.state.entity.StateSelectedModel;
import com.cydarex.state.presenter.SemStatePresenter;
import com.cydarex.state.ui.view.OutRecyclerView;
import com.cydarex.state.ui.view.SemQueryWaySelectedView;
import com.cydarex.state.ui.view.StateDataSelectedPopWindos;
import com.cydarex.state.ui.view.adapter.SemStateAdapter;
import com.cydarex.uitils.DeviceSelectorType;
import com.cydarex.warn.ui.view.PopWidosDateRangePicker;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * SEM结构图窗体
 */
public class SEMStateActiviy extends BaseFunctionActivity<SemStatePresenter>
        implements StateDataSelectedPopWindos.SelectedDevice {
    QMUIWindowInsetLayout semStateLayout;
    QMUITopBarLayout stateTitleview;
    QMUIPullRefreshLayout stateRefresh;
    OutRecyclerView stateContentView;
    QMUIRoundButton deviceSelected;
    QMUIRoundButton queryWay;
    TextView timeShow;
    ConstraintLayout stateRootView;
    ConstraintLayout timeSelectedLayout;
    private SemStateAdapter semStateAdapter;
    /**
     * This list is handed to SemStateAdapter once and then cleared and refilled in place, so the
     * adapter always sees the current contents.
     */
    private final List<StateSelectedModel> selectorDevices = new ArrayList<>();
    private StateDataSelectedPopWindos popWindows;
    private SemQueryWaySelectedView configView;
    /**
     * This flag is true while configView is attached to stateRootView; showQueryWay uses it to
     * decide between showing and hiding.
     */
    private boolean configShow;
    /**
     * The value indexes the three query-way titles, so it must stay within 0..2. It defaults to 0
     * when nothing has been saved.
     */
    private int queryWayType;
    /**
     * initView sets these to getDateAgo(1) and getDateAgo(0); the date picker callback replaces
     * them.
     */
    private TimeModel sTimeModle, eTimeModel;
    /**
     * The titles are indexed by queryWayType; showQueryWay builds the same three labels in the
     * same order, so the indexes match.
     */
    private String[] QUERY_WAY_TITLE = new String[]{"刻/分抄", "时抄", "日抄"};

    @Override
    public String setFunctionId() {
        return "5";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //丢弃保存的状态
        if (savedInstanceState != null) {
            // The bundle is emptied before super.onCreate, so nothing saved in it is restored.
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
        configShow = false;
        // This call must follow super.onCreate, because it needs presenter and semStateAdapter to
        // exist already.
        refreshAdapter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_semstate_activiy;
    }

    @Override
    public void initView() {
        stateTitleview = (QMUITopBarLayout) findView(R.id.topBar);
        semStateLayout = (QMUIWindowInsetLayout) findView(R.id.sem_state_layout);
        stateContentView = (OutRecyclerView) findView(R.id.stateContentView);
        stateRefresh = (QMUIPullRefreshLayout) findView(R.id.stateRefresh);
        deviceSelected = (QMUIRoundButton) findView(R.id.deviceSelected);
        queryWay = (QMUIRoundButton) findView(R.id.queryWay);
        timeShow = (TextView) findView(R.id.time_show);
        stateRootView = (ConstraintLayout) findView(R.id.state_root_view);
        sTimeModle = new TimeModel(DateUtils.getDateAgo(1));
        eTimeModel = new TimeModel(DateUtils.getDateAgo(0));
        // The stored index is applied to the button text at the end of initView.
        queryWayType = SharedPreferenceManager.getSharePreFerences("SHARE_KING", this).getInt("SEMQuantityType", 0);
        showDate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        stateContentView.setLayoutManager(linearLayoutManager);
        stateContentView.setNestedScrollingEnabled(true);
        // The adapter keeps a reference to selectorDevices, so later refreshes only change that
        // list and call notifyDataSetChanged.
        semStateAdapter = new SemStateAdapter(this, selectorDevices, null, getSupportFragmentManager(), getLifecycle());
        stateContentView.setAdapter(semStateAdapter);

        setTitleState();
        setStateRefresh();
        // Each click builds a new pop window, which reports back through selectedTreeDevice.
        deviceSelected.setOnClickListener(view -> {
            popWindows = new StateDataSelectedPopWindos(this, DeviceSelectorType.STATE);
            popWindows.setOnDateSelectedListener(this);
            popWindows.showAtLocation(semStateLayout, Gravity.NO_GRAVITY, 0, 0);
        });
        queryWay.setOnClickListener(view -> showQueryWay());

        timeShow.setOnClickListener(view -> showDatePicker());
        queryWay.setText(QUERY_WAY_TITLE[queryWayType]);
    }

    private void showDate() {
        CharSequence showDateSapnString = presenter.getShowDateSapnString(sTimeModle, eTimeModel);
        timeShow.setText(showDateSapnString);
    }

    /**
     * 显示查询方式的布局
     */
    private void showQueryWay() {
        // The view is built once and reused, and its handlers capture queryWayStrings.
        if (configView == null) {
            List<String> queryWayStrings = new ArrayList<>();
            queryWayStrings.add("刻/分抄");
            queryWayStrings.add("时抄");
            queryWayStrings.add("日抄");
            configView = new SemQueryWaySelectedView(this, queryWayStrings);
            configView.setDismissHandel(() -> {
                stateRootView.removeView(configView);
                configShow = false;
            });
            // The lambda parameter hides the field, so the field is set through
            // SEMStateActiviy.this. The choice is then saved, shown on the button and applied to
            // the list.
            configView.setSelectedHandel(queryWayType -> {
                SEMStateActiviy.this.queryWayType = queryWayType;
                saveQueryWay(queryWayType);
                queryWay.setText(queryWayStrings.get(queryWayType));
                refreshAdapter();
            });
        }
        // A second tap while the view is shown removes it instead.
        if (configShow) {
            removeConfig();
        } else {
            // -1 is MATCH_PARENT for the height; the width is the full screen width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(this), -1);
            // The view is removed first so that addView does not throw IllegalStateException when
            // configView still has this parent.
            stateRootView.removeView(configView);
            stateRootView.addView(configView, layoutParams);
            configShow = true;
        }


    }

    /**
     * 存入SP
     */
    private void saveQueryWay(int type) {
        SharedPreferences sharePreFerences = SharedPreferenceManager.getSharePreFerences("SHARE_KING", this);
        SharedPreferences.Editor edit = sharePreFerences.edit();
        edit.putInt("SEMQuantityType", type);
        // commit writes synchronously, so the value is stored before the handler goes on to
        // refreshAdapter.
        edit.commit();
    }

    /**
     * 移除
     */
    private void removeConfig() {
        if (configView != null && configShow) {
            stateRootView.removeView(configView);
            configShow = false;
        }
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker() {
        // The callback parameters hide the fields, so this. is needed to store the new range
        // before showDate and refreshAdapter read it.
        PopWidosDateRangePicker widosDateRangePicker = new PopWidosDateRangePicker(this, (sTimeModle, eTimeModel) -> {
            this.sTimeModle = sTimeModle;
            this.eTimeModel = eTimeModel;
            showDate();
            refreshAdapter();
        });
        widosDateRangePicker.showAtLocation(timeShow, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 设置刷新
     */
    private void setStateRefresh() {

        stateRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int i) {
            }


            @Override
            public void onMoveRefreshView(int i) {

            }

            @Override
            public void onRefresh() {
                refreshAdapter();
                // The refresh indicator is stopped as soon as refreshAdapter returns.
                stateRefresh.finishRefresh();
            }
        });
    }

    @Override
    public SemStatePresenter initPresenter(Context context) {
        return new SemStatePresenter(context);
    }


    @Override
    public void doBusiness() {

    }

    private void setTitleState() {
        stateTitleview.setTitle(getString(R.string.tab_state));
        stateTitleview.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void widgetClick() {
    }

    /**
     * An empty selection only shows a tip; the list is still returned and refreshAdapter loops
     * over it directly, so it must not be null.
     */
    private List<StateSelectedModel> getSelectorDevice() {
        List<StateSelectedModel> selectorDevice = presenter.getSelectorDevice();
        if (ArrayUtils.isEmpty(selectorDevice)) {
            MToast.showTip(this, "请先选择设备");
        }
        return selectorDevice;
    }

    /**
     * 树形设备选择器选择了设备
     */
    @Override
    public void selectedTreeDevice() {
        refreshAdapter();
    }

    private void refreshAdapter() {
        // The list is cleared first, so with no selection the adapter ends up with no rows.
        selectorDevices.clear();
        List<StateSelectedModel> selectorDevice = getSelectorDevice();

        for (int i = 0; i < selectorDevice.size(); i++) {
            StateSelectedModel select = selectorDevice.get(i);
            // Each model is given the screen's current range and query way before it is added for
            // the adapter.
            select.seteTimeModel(eTimeModel);
            select.setsTimeModel(sTimeModle);
            //查询方式
            select.setQueryWay(queryWayType);
            selectorDevices.add(select);
        }
        semStateAdapter.notifyDataSetChanged();
    }
}
