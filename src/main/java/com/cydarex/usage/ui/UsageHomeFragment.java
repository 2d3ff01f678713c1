/*
 * Lists usage totals for the selected devices over a chosen period, and from any row opens a
 * detail chart or calendar for that row's device. Device ids come from the launching intent or a
 * saved preference and are posted to the activity-scoped selector view model. The query kind,
 * class count and period are restored from SharedPreferences in initData before setView builds the
 * list. queryChartData sends the query, and its results return through mState.data to refill
 * tableData and mAttentionBarChartData together. A header tap copies the period and that row's
 * data into the activity view model before navigating, which is how the detail fragments get their
 * input.
 */
package com.cydarex.usage.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.usage.entity.UseQuantityListModel;
import com.cydarex.usage.ui.view.UseDateSelected;
import com.cydarex.usage.ui.view.UseQuantityAdapter;
import com.cydarex.usage.vm.UsageActivityViewModel;
import com.cydarex.usage.vm.UsageHomeFragmentViewModel;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.ele_manager.databinding.FragmentUsageHomeBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UsageHomeFragment extends BaseMvvmFragment {
    // 选中设备的id
    private List<Long> selectedDevice = new ArrayList<>();

    // view model
    private KDeviceSelectorViewModel selectorViewModel;
    /**
     * Fragment-scoped view model. It runs queries, formats the date spans and persists the query
     * settings.
     */
    private UsageHomeFragmentViewModel mState;
    /**
     * Shared with the detail fragments; filled on a header tap just before navigation.
     */
    private UsageActivityViewModel activityViewModel;

    /**
     * The picker callback maps 0 to month, 1 to day, 2 to hour, 3 to a free span and 4 to
     * class-based queries.
     */
    private int queryDateKind;// 查询方式，按日月或小时
    /**
     * startDate and endDate are converted to Date only when a query is sent or a display string is
     * built.
     */
    private TimeModel startDate;// 查询开始时间
    private TimeModel endDate;// 查询结束时间

    /**
     * Only affects the displayed span for kind 4; it is passed to every query.
     */
    private int classNum;//查询班数
    /**
     * startTimeShow and endTimeShow are returned only when endDate is null; otherwise the strings
     * are recomputed from the dates.
     */
    private String startTimeShow;//开始时间格式如 ：2019年1月1日
    private String endTimeShow;//结束时间 如 ：2019年1月6日

    //图表和列表数据
    private List<List<DataRecordQuantity>> mAttentionBarChartData;// 条形图数据
    /**
     * Index-aligned with the chart data: a row's position in tableData also picks its chart series
     * in the header click handler.
     */
    private List<UseQuantityListModel> tableData;//列表数据
    /**
     * Created only for Net users in setView, so it can be null in the data observer.
     */
    private UseQuantityAdapter useQuantityAdapter;//列表适配器

    private FragmentUsageHomeBinding mBinding;

    @Override
    protected void initViewModel() {
        //device selector view model
        selectorViewModel = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mState = getFragmentScopeViewModel(UsageHomeFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(UsageActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        getIntentData();
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentUsageHomeBinding) getBinding();
        initData();
        setView();
    }

    @Override
    protected void observer() {
        // Observes with the fragment itself as lifecycle owner. An empty selection is ignored so
        // the previous devices stay selected, while a non-empty one is saved under the DOSAGE
        // preference and raises the refresh flag.
        selectorViewModel.selectDeviceIds.observe(this, selectedDevice -> {
            if (!ArrayUtils.isEmpty(selectedDevice)) {
                this.selectedDevice = selectedDevice;
                KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.DOSAGE,selectedDevice);
                mState.pullRefreshState.setValue(true);
            }
        });

        mState.data.observe(this, dataRecordQuantities -> {
            mState.pullRefreshState.setValue(false);

            // Null or empty results leave the old rows in place. Both lists are cleared and
            // refilled in the same pass so that their positions stay matched.
            if (!ArrayUtils.isEmpty(dataRecordQuantities)) {
                // The lists are cleared in place rather than replaced because the adapter holds
                // the tableData instance created in initData.
                tableData.clear();
                mAttentionBarChartData.clear();
                tableData.addAll(mState.getListData(dataRecordQuantities));
                mAttentionBarChartData.addAll(mState.getChartsData(dataRecordQuantities));
                if (useQuantityAdapter != null) {
                    useQuantityAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model as vm and a new click proxy as clickProxy.
        return new DataBindingConfig(R.layout.fragment_usage_home, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                ;
    }

    @Override
    protected void clearReferences() {
    }

    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            // Only shows the hud here; queries start from the pull-to-refresh handler.
            showHud();
        }

        public void back(){
            // navigateUp returns false when there is nothing to go back to, and then the hosting
            // activity is finished.
            if (!nav().navigateUp()){
                mActivity.finish();
            }
        }

        public void pullRefreshSTrike(){
            // Pull-to-refresh checks the network and sends the query.
            queryChartData();
        }
    }

    private void getIntentData() {
        Intent intent = mActivity.getIntent();
        // The default of 0 is treated as "no device passed". In that case, the saved preference
        // supplies the selection.
        long deviceId = intent.getLongExtra("CHILD_PAGE_DEVICE_ID_KEY", 0);
        if (deviceId != 0){
            selectedDevice.add(deviceId);
        } else {
            //获取之前的偏好
            selectedDevice =KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.DOSAGE);
        }

        // Only a non-empty list is posted. Posting triggers the selectDeviceIds observer, which
        // saves it again and raises the refresh flag.
        if(!ArrayUtils.isEmpty(selectedDevice)){
            selectorViewModel.selectDeviceIds.setValue(selectedDevice);
        }
        // Allows several devices to be selected and loads the device tree the selector shows.
        selectorViewModel.singleDeviceSelector.setValue(false);
        selectorViewModel.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
    }

    /**
     * 初始化自定义 例如共享数据
     */
    private void initData() {

        // 读取共享数据，以及设置时间的问题
        SharedPreferences preferences = SharedPreferenceManager.getSharePreFerences("SHARE_KING", mActivity);
        String startTime = preferences.getString("ATTEN_SHARE_TAG_START", null);
        String endTime = preferences.getString("ATTEN_SHARE_TAG_END", null);
        // A missing saved kind defaults to 2, and a missing class count defaults to 1.
        queryDateKind = preferences.getInt("ATTEN_SHARE_TAG_QUERYTYPE", 2);
        classNum = preferences.getInt("ATTEN_SHARE_TAG_QUERYTYPE_CLASS_NUM", 1);

        // With no saved start and end, the query falls back to daily data for the last three days,
        // whatever kind was stored.
        if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {

            startDate = new TimeModel(DateUtils.getDateAgo(3));
            endDate = new TimeModel(new Date());
            queryDateKind = 1;
        } else {

            // Kinds 0–2 are recomputed relative to now; for example, kind 2 spans from one day ago
            // to one hour ago. Only kinds 3 and 4 parse the stored strings, as full date-times and
            // as hours and minutes respectively.
            endDate = new TimeModel(new Date());
            if (queryDateKind == 0) {
                startDate = new TimeModel(DateUtils.getDateMonthAgo(0));
            } else if (queryDateKind == 1) {
                startDate = new TimeModel(DateUtils.getDateAgo(2));
            } else if (queryDateKind == 2) {
                startDate = new TimeModel(DateUtils.getDateAgo(1));
                endDate = new TimeModel(DateUtils.getDateHourAgo(1));
            } else if (queryDateKind == 3) {
                startDate = new TimeModel(startTime, "yyyy-MM-dd HH:mm");
                endDate = new TimeModel(endTime, "yyyy-MM-dd HH:mm");
            } else if (queryDateKind == 4) {
                startDate = new TimeModel(startTime, "HH:mm");
                endDate = new TimeModel(endTime, "HH:mm");
            }
        }

        // Created once here. The adapter keeps tableData, so later updates must change these lists
        // in place.
        mAttentionBarChartData = new ArrayList<>();
        tableData = new ArrayList<>();
    }

    private void setView() {
        //listview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.fragmentAttentionListView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is left on so the list scrolls together with the enclosing scroll
        // container.
        mBinding.fragmentAttentionListView.setNestedScrollingEnabled(true);

        // The adapter, click listeners and period text are set up only for UserType.Net.
        if (App.getInstance().login_user_Type == UserType.Net) {
            useQuantityAdapter = new UseQuantityAdapter(mActivity, tableData);
            mBinding.fragmentAttentionListView.setAdapter(useQuantityAdapter);
            useQuantityAdapter.setHeadClickListener((v, position) -> {
                activityViewModel.detailQueryType.setValue(queryDateKind);
                activityViewModel.detailStartDate.setValue(getStartTimeShow());
                activityViewModel.detailStartDate.setValue(getStartTimeShow());
                activityViewModel.detailEndDate.setValue(getEndTimeShow());
                // The same position indexes both lists, which relies on the data observer filling
                // them in matching order.
                activityViewModel.detailData.setValue(mAttentionBarChartData.get(position));
                activityViewModel.detailUsageDevice.setValue(tableData.get(position).getDevice());

                // barBtn opens the detail chart and lineBtn opens the calendar detail. Both use
                // the values copied above.
                if (v.getId() == R.id.barBtn) {
                    navToDetailChartFragment();
                } else if (v.getId() == R.id.lineBtn) {
                    navToDetailFragment();
                }
            });

            //查询方式
            mBinding.timeSelected.setOnClickListener(v -> showDateSelectedView());

            //选择设备
            mBinding.deviceSelected.setOnClickListener(v -> showDeviceSelectedView());

            //查询时间
            if(queryDateKind == 4){
                // Kind 4 shows a span that includes the class count; every other kind shows a
                // plain date span.
                mBinding.timeShow.setText(mState.getShowUseClassDateSapnString(getStartTimeShow(), getEndTimeShow(),classNum));
            }else {
                mBinding.timeShow.setText(mState.getShowDateSapnString(getStartTimeShow(), getEndTimeShow()));
            }

            mBinding.timeShow.setOnClickListener(v -> showDateSelectedView());
        }
    }

    private void showDateSelectedView() {
        // The status bar height is the popup's y offset, so the popup opens just below the status
        // bar.
        int height = QMUIStatusBarHelper.getStatusbarHeight(mActivity);
        new UseDateSelected(
                mActivity,
                queryDateKind,
                classNum,
                startDate,
                endDate,
                (kind, startTimes, endTimes,num) -> {
                    // All four settings are stored before the display strings are rebuilt, because
                    // those strings are derived from them.
                    queryDateKind = kind;
                    startDate = startTimes;
                    endDate = endTimes;
                    classNum = num;
                    // The plain span is written first and then overwritten for kind 4 with the
                    // class-count version.
                    mBinding.timeShow.setText(mState.getShowDateSapnString(getStartTimeShow(), getEndTimeShow()));
                    if (queryDateKind == 0) {
                        mBinding.timeSelected.setText(getResources().getString(R.string.use_month));
                    } else if (queryDateKind == 1) {
                        mBinding.timeSelected.setText(getResources().getString(R.string.use_day));
                    } else if (queryDateKind == 2) {
                        mBinding.timeSelected.setText(getResources().getString(R.string.use_hour));
                    } else if (queryDateKind == 3) {
                        mBinding.timeSelected.setText(getResources().getString(R.string.use_free));
                    } else if (queryDateKind == 4) {
                        mBinding.timeSelected.setText(getResources().getString(R.string.use_class));
                        mBinding.timeShow.setText(mState.getShowUseClassDateSapnString(getStartTimeShow(), getEndTimeShow(),classNum));
                    }

                    // Raises the refresh flag, then persists the new display strings, kind and
                    // class count through the view model.
                    mState.pullRefreshState.setValue(true);
                    mState.saveSharedPreferences(getStartTimeShow(), getEndTimeShow(), queryDateKind,classNum);

                }).showAtLocation(mBinding.fragmentAttentionIdTab1, 0, 0, height);
    }

    /**
     * nav to 详细表格
     */
    private void navToDetailFragment() {
        // Passes the home destination id together with the action to open the calendar detail.
        safeNavigate(R.id.action_usage_home_fragment_to_detail_fragment, R.id.usageHomeFragment);
    }

    /**
     * nav to 详细趋势图
     */
    private void navToDetailChartFragment() {

        safeNavigate(R.id.action_usage_home_fragment_to_detail_chart_fragment, R.id.usageHomeFragment);
    }

    /**
     * 检查网络
     * 查询数据
     */
    private void queryChartData() {
        // check net
        int wifiConnectResult = WebCheck.checkWifConnection(mActivity);
        // A result of 0 from the Wi-Fi check is treated as having no network. The refresh flag is
        // cleared so the spinner stops.
        if (wifiConnectResult == 0) {
            showLongToast(getString(R.string.no_net));
            mState.pullRefreshState.setValue(false);
            return;
        }

        if(!ArrayUtils.isEmpty(selectedDevice)){
            // The query uses the dates, kind and class count in their current state.
            mState.query(selectedDevice, startDate.toDate(), endDate.toDate(), queryDateKind,classNum);

        } else {
            showLongToast(getString(R.string.toast_no_selector_device));
            mState.pullRefreshState.setValue(false);
        }
    }

    /**
     * 设备选择器
     */
    private void showDeviceSelectedView() {
        // Opens the device selector, which sends its choice back through
        // selectorViewModel.selectDeviceIds.
        safeNavigate(R.id.action_usage_home_fragment_to_selector_fragment, R.id.usageHomeFragment);
    }

    private String getStartTimeShow() {
        if (endDate != null) {
            // Formats startDate according to the query kind whenever endDate is set; otherwise it
            // returns the stored string.
            return mState.getShowDate(startDate.toDate(), queryDateKind);
        } else {
            return startTimeShow;
        }
    }

    /**
     * Supplies the start text used only while endDate is null.
     */
    public void setStartTimeShow(String startTimeShow) {
        this.startTimeShow = startTimeShow;
    }

    private String getEndTimeShow() {
        if (endDate != null) {
            // Formats endDate according to the query kind; without an end date, it returns the
            // stored string.
            return mState.getShowDate(endDate.toDate(), queryDateKind);
        } else {
            return endTimeShow;
        }
    }

    /**
     * Supplies the end text used only while endDate is null.
     */
    public void setEndTimeShow(String endTimeShow) {
        this.endTimeShow = endTimeShow;
    }

}
