/*
 * Shows a pull-to-refresh list of usage quantities for the devices the user has selected, along
 * with controls for choosing the date range, the devices and the device type. The list, the
 * controls and their listeners are set up only for the UserType.Net login type. Any change of
 * range, device or type ends in setToRefreshDirectly, which goes through the pull listener to
 * queryChartData. That method checks the network, reads the saved device selection, filters it by
 * dev_type_2 and converts the range at the granularity in queryDateKind. The range and its
 * granularity are saved in SharedPreferences and restored in initData when the fragment is next
 * built.
 */
package com.cydarex.attention.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.lazyFragment.LazyFragment;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.usage.entity.GroupInfo;
import com.cydarex.attention.entity.UseQuantityListModel;
import com.cydarex.attention.presenter.UsePresenter;
import com.cydarex.usage.ui.view.OnRecyclerItemClickListener;
import com.cydarex.usage.ui.view.UseConfigView;
import com.cydarex.usage.ui.view.UseDateSelected;
import com.cydarex.usage.ui.view.UseQmuiPullRefresh;
import com.cydarex.attention.ui.view.UseQuantityAdapter;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.DateUtils;
import com.cydarex.uitils.DeviceSelectorType;
import com.cydarex.uitils.SharedPreferenceManagr;
import com.cydarex.uitils.StringUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.DeviceSelectorPopWindows;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChildAttentionFragment extends LazyFragment implements DeviceSelectorPopWindows.SelectedDevice {
    private UseQuantityAdapter useQuantityAdapter;
    private List<UseQuantityListModel> tableData;
    private List<GroupInfo> groupData;
    private QMUIRoundButton deviceSelected;
    private QMUIRoundButton deviceTypeSelected;
    /**
     * Device type used to filter the selected devices in queryChartData; it starts as t_power and
     * is changed from the config panel.
     */
    private Device.dev_type dev_type_2;
    private RecyclerView mListView;
    private UsePresenter mPresenter;
    private UseQmuiPullRefresh mSwipeRefreshLayout;
    private UseConfigView configView;
    private RelativeLayout rootView;
    /**
     * True only while configView is attached to rootView; getCompletePop and removeConfig use it
     * to choose between adding and removing.
     */
    private boolean configShow;
    private DeviceSelectorPopWindows popWindows;
    private TimeModel startDate;
    private TimeModel endDate;
    /**
     * Date granularity: 0 means months, 1 means days and any other value means hours or minutes,
     * both for parsing stored dates and for the button label.
     */
    private int queryDateKind;
    private List<Map<String, String>> dataSelectorList = new ArrayList<>();
    /**
     * Indexed by adapter group position; the header click handler reads the entry at the clicked
     * group's index.
     */
    private List<List<DataRecordQuantityPower>> mAttentionBarChartData;
    private List<DataDevCollect> devCollects;
    private TextView timeShowArea;
    /**
     * Fallback display strings, returned by the getters only while endDate is null.
     */
    private String startTimeShow, endTimeShow;

    @Override
    protected void onCreateViewLazy(Bundle bundle) {
        super.onCreateViewLazy(bundle);
        setContentView(R.layout.fragment_child_attention);
        mPresenter = new UsePresenter(mActivity);
        initData();
        setView();
        // Starts a refresh without a pull gesture, so the first query runs as soon as the view is
        // built.
        mSwipeRefreshLayout.setToRefreshDirectly();
    }

    private void initData() {
        dev_type_2 = Device.dev_type.t_power;
        configShow = false;
        groupData = new ArrayList<>();
        SharedPreferences sharePreFerences = SharedPreferenceManagr.getSharePreFerences(
                "SHARE_KING", getActivity());
        String startTime = sharePreFerences.
                getString("ATTEN_SHARE_TAG_START", null);
        String endTime = sharePreFerences.
                getString("ATTEN_SHARE_TAG_END", null);
        // If the query type was never stored it defaults to 2, which selects the "yyyy-MM-dd
        // HH:mm" pattern below.
        queryDateKind = sharePreFerences.
                getInt("ATTEN_SHARE_TAG_QUERYTYPE", 2);
        // The stored strings are parsed when at least one of them is non-empty. Otherwise the
        // range becomes DateUtils.getDateAgo(3) up to now at day granularity (kind 1).
        if (!StringUtils.isEmpty(startTime) || !StringUtils.isEmpty(endTime)) {
            // The pattern depends on the stored kind. For example, kind 0 parses "yyyy-MM", so
            // both bounds must have been saved in month form.
            String pattern;
            if (queryDateKind == 0) {
                pattern = "yyyy-MM";
            } else if (queryDateKind == 1) {
                pattern = "yyyy-MM-dd";
            } else {
                pattern = "yyyy-MM-dd HH:mm";
            }
            startDate = new TimeModel(startTime, pattern);
            endDate = new TimeModel(endTime, pattern);
        } else {
            startDate = new TimeModel(DateUtils.getDateAgo(3));
            endDate = new TimeModel(new Date());
            queryDateKind = 1;
        }
        mAttentionBarChartData = new ArrayList<>();
        tableData = new ArrayList<>();
        devCollects = new ArrayList<>();
    }

    private void setView() {
        mListView = (RecyclerView) findViewById(R.id.fragment_attention_ListView);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mListView.setLayoutManager(manager);
        mListView.setNestedScrollingEnabled(true);
        mSwipeRefreshLayout = (UseQmuiPullRefresh) findViewById(R.id.fragment_attention_swipeRefreshLayout);
        rootView = (RelativeLayout) findViewById(R.id.fragment_attention_graph_ammeter);
        // For any other user type, no adapter, listeners or timeShowArea are set up, so the later
        // refreshes and callbacks have nothing wired to them.
        if (App.getInstance().login_user_Type == UserType.Net) {
            useQuantityAdapter = new UseQuantityAdapter(mActivity, tableData);
            mListView.setAdapter(useQuantityAdapter);
            useQuantityAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                @Override
                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                    // The guard skips the click when the group has no matching chart series, so
                    // get never goes out of range.
                    if (mAttentionBarChartData.size() > groupPosition) {
                        Intent intent = new Intent(mActivity, QuantityBarAnalysisActivity.class);
                        Bundle bundle = new Bundle();
                        // Sends the clicked group's series, the granularity and both formatted
                        // bounds to the analysis screen. The bounds are formatted with the same
                        // kind, so they match the series' resolution.
                        bundle.putSerializable("SEMQuantity", (Serializable) mAttentionBarChartData.get(groupPosition));
                        bundle.putInt("SEMQuantityType", queryDateKind);
                        bundle.putString("SEMQuantityStartDate", getStartTimeShow());
                        bundle.putString("SEMQuantityEndDate", getEndTimeShow());
                        intent.putExtras(bundle);
                        mActivity.startActivity(intent);
                    }
                }
            });
            setListener();
            QMUIRoundButton button = (QMUIRoundButton) findViewById(R.id.timeSelected);
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(mActivity);
            button.setOnClickListener(view -> {
                // In the callback the fields are updated first, because getStartTimeShow and
                // getEndTimeShow read startDate, endDate and queryDateKind. Saving or displaying
                // before that would record the old range.
                UseDateSelected dateSelected = new UseDateSelected(mActivity, queryDateKind, 1, startDate, endDate, (kind, start, end, isCustomTime) -> {
                    queryDateKind = kind;
                    startDate = start;
                    endDate = end;
                    if (kind == 0) {
                        button.setText(getResources().getString(R.string.use_month));
                    } else if (kind == 1) {
                        button.setText(getResources().getString(R.string.use_day));
                    } else {
                        button.setText(getResources().getString(R.string.use_hour));
                    }
                    timeShowArea.setText(mPresenter.getShowDateSapnString(getStartTimeShow(), getEndTimeShow()));
                    mSwipeRefreshLayout.setToRefreshDirectly();
                    mPresenter.saveSharedPreferences(getStartTimeShow(), getEndTimeShow(), queryDateKind, isCustomTime);
                });
                // Anchored at the tab view with a y offset of the status bar height, so the popup
                // is placed below the status bar.
                dateSelected.showAtLocation((View) findViewById(R.id.fragment_attention_id_tab1), 0, 0, statusbarHeight);
            });
            deviceSelected = (QMUIRoundButton) findViewById(R.id.deviceSelected);
            deviceTypeSelected = (QMUIRoundButton) findViewById(R.id.deviceTypeSelected);
            // Closes the type panel first so it does not stay on screen under the device popup. A
            // new popup is built on each click, and this fragment is registered as the callback
            // that selectedTreeDevice answers.
            deviceSelected.setOnClickListener(view -> {
                if (configShow) {
                    removeConfig();
                }
                popWindows = new DeviceSelectorPopWindows(getActivity(), DeviceSelectorType.ATTENTION);
                popWindows.setOnDateSelectedListener(this);
                popWindows.showAtLocation((View) findViewById(R.id.fragment_attention_id_tab1), 0, 0, 0);
            });
            // Toggles the device-type panel (see getCompletePop).
            deviceTypeSelected.setOnClickListener(view -> getCompletePop());
            timeShowArea = (TextView) findViewById(R.id.time_show);
            timeShowArea.setText(mPresenter.getShowDateSapnString(getStartTimeShow(), getEndTimeShow()));
            // Does the same as the time button's handler, so tapping the shown span also opens the
            // date selector and relabels that button.
            timeShowArea.setOnClickListener(view -> {
                UseDateSelected dateSelected = new UseDateSelected(mActivity, queryDateKind, 1, startDate, endDate, (kind, start, end, isCustomTime) -> {
                    queryDateKind = kind;
                    startDate = start;
                    endDate = end;
                    if (kind == 0) {
                        button.setText(getResources().getString(R.string.use_month));
                    } else if (kind == 1) {
                        button.setText(getResources().getString(R.string.use_day));
                    } else {
                        button.setText(getResources().getString(R.string.use_hour));
                    }
                    timeShowArea.setText(mPresenter.getShowDateSapnString(getStartTimeShow(), getEndTimeShow()));
                    mSwipeRefreshLayout.setToRefreshDirectly();
                    mPresenter.saveSharedPreferences(getStartTimeShow(), getEndTimeShow(), queryDateKind, isCustomTime);
                });
                dateSelected.showAtLocation((View) findViewById(R.id.fragment_attention_id_tab1), 0, 0, statusbarHeight);
            });
        }
    }

    /**
     * Item click and long-click are empty handlers. The only listener with an effect is onRefresh,
     * which runs queryChartData for every refresh, whether started by a pull or by
     * setToRefreshDirectly.
     */
    private void setListener() {
        mListView.addOnItemTouchListener(new OnRecyclerItemClickListener(mListView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        mSwipeRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                queryChartData();
            }
        });
    }

    /**
     * Creates the config view once and reuses it. Each call then toggles it: if shown it is
     * removed, otherwise it is attached to rootView.
     */
    private void getCompletePop() {
        if (configView == null) {
            configView = new UseConfigView(mActivity);
            configView.setDeviceType(dev_type_2);
            // The panel's dismiss callback detaches it and clears configShow, so the next toggle
            // adds it again.
            configView.setDismissHandel(() -> {
                rootView.removeView(configView);
                configShow = false;
            });
            configView.setSelectedHandel((type, status) -> {
                dev_type_2 = type;
                String selectedType = "";
                // Each enum constant maps to a single-character label for the type button. A
                // constant not listed keeps the initial value.
                switch (type) {
                    case t_gas:
                        selectedType = "气";
                        break;
                    case t_warm:
                        selectedType = "热";
                        break;
                    case t_power:
                        selectedType = "电";
                        break;
                    case t_water:
                        selectedType = "液";
                        break;
                    case t_solid:
                        selectedType = "固";
                        break;
                }
                deviceTypeSelected.setText(selectedType);
            });
        }
        if (configShow) {
            removeConfig();
        } else {
            // Width is the screen width minus 10 pixels, with full parent height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(mActivity) - 10, LinearLayout.LayoutParams.MATCH_PARENT);
            // Removed before adding, because addView throws when the view still has a parent.
            rootView.removeView(configView);
            rootView.addView(configView, params);
            configShow = true;
        }
    }

    /**
     * Does nothing when the panel was never created or is already hidden, so callers can call it
     * without checking.
     */
    private void removeConfig() {
        if (configView != null) {
            if (configShow) {
                rootView.removeView(configView);
                configShow = false;
            }
        }
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }

    private void queryChartData() {
        // A result of 0 means no connection; the refresh indicator is stopped before returning so
        // the list does not keep spinning.
        int connectType = WebCheck.checkWifConnection(mActivity);
        if (connectType == 0) {
            MToast.showTip(mActivity, getString(R.string.no_net));
            mSwipeRefreshLayout.finishRefresh();
            return;
        }
        // Reads the saved device selection for the "attention" archive. If none is saved, the
        // first device from ArchiveUtils is used as a one-entry selection, and the method toasts
        // and stops only if that is null too.
        List<Map<String, String>> selectorList = ArchiveFileManager.readArchiveFile(getActivity(), "attention");
        if (selectorList == null || selectorList.size() == 0) {
            Map<String, String> map = ArchiveUtils.getFirstDeviceMap();
            if (map == null) {
                MToast.showTip(getActivity(), getString(R.string.toast_no_selector_device));
                mSwipeRefreshLayout.finishRefresh();
                return;
            }
            selectorList = new ArrayList<>();
            selectorList.add(map);
        }
        // Cleared on every query run.
        dataSelectorList.clear();
        // Keeps only selected devices of dev_type_2. An empty result, for example when power is
        // chosen but only water devices are saved, toasts the same no-device message.
        List<Long> lightDevice = ArchiveUtils.getSelectedDevice(selectorList, dev_type_2);
        if (ArrayUtils.isEmpty(lightDevice)) {
            MToast.showTip(getActivity(), getString(R.string.toast_no_selector_device));
            mSwipeRefreshLayout.finishRefresh();
            return;
        }
        // Converts both bounds at the current granularity: month for 0, day for 1 and hour for 2.
        // No branch handles any other kind.
        if (queryDateKind == 0) {
            startDate.getYMDate();
            endDate.getYMDate();
        } else if (queryDateKind == 1) {
            startDate.getYMDDate();
            endDate.getYMDDate();
        } else if (queryDateKind == 2) {
            startDate.getYMDHDate();
            endDate.getYMDHDate();
        }
    }

    @Override
    public void selectedTreeDevice() {
        mSwipeRefreshLayout.setToRefreshDirectly();
    }

    @Override
    public void onDestroy() {
        // Detaches the lazily built config panel from rootView before the fragment is destroyed.
        if (configView != null) {
            rootView.removeView(configView);
        }
        super.onDestroy();
    }

    /**
     * While endDate is set, formats startDate through the presenter with queryDateKind. For
     * example, with kind 0 it gives a month-level string. Otherwise it returns the value given to
     * setStartTimeShow.
     */
    private String getStartTimeShow() {
        if (endDate != null) {
            return mPresenter.getShowDate(startDate.toDate(), queryDateKind);
        }
        return startTimeShow;
    }

    public void setStartTimeShow(String startTimeShow) {
        this.startTimeShow = startTimeShow;
    }

    /**
     * Same as getStartTimeShow but for endDate, using the same granularity, so both ends of the
     * displayed span stay in one format.
     */
    private String getEndTimeShow() {
        if (endDate != null) {
            return mPresenter.getShowDate(endDate.toDate(), queryDateKind);
        }
        return endTimeShow;
    }

    public void setEndTimeShow(String endTimeShow) {
        this.endTimeShow = endTimeShow;
    }
}
