/*
 * Shows the charge and discharge list for the chosen devices and lets the user change the devices,
 * date range and charge basis. Opening the page and every filter change set the view model's
 * pull-refresh state to true. The click proxy's pullRefreshSTrike runs queryChargeData, which
 * checks the network and the selection before asking the view model to query. When data arrives,
 * the refresh state is cleared and the list is replaced. The device selection is held in an
 * activity-scoped selector view model and saved to preferences.
 */
package com.pelvodex.photovoltaic.charge.ui;

import static com.pelvodex.photovoltaic.charge.PvChargeConstants.CHARGE_BASIS_CODE_Z;
import static com.pelvodex.photovoltaic.charge.PvChargeConstants.PREF_CHARGE_BASIS;

import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.usage.ui.view.UseDateSelected;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPvChargeHomeBinding;
import com.pelvodex.photovoltaic.charge.ui.adapter.PvChargeAdapter;
import com.pelvodex.photovoltaic.charge.vm.PvChargeHomeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PvChargeHomeFragment extends BaseMvvmFragment {

    private TimeModel startDate;
    private TimeModel endDate;

    /**
     * Values 0 to 4 select the time label in updateTimeSelectedText; 4 is the mode that also uses
     * classNum.
     */
    private int queryDateKind;
    private int classNum;
    /**
     * An index into R.array.charge_basis, persisted under PREF_CHARGE_BASIS.
     */
    private int chargeBasis;

    private FragmentPvChargeHomeBinding binding;
    private PvChargeAdapter adapter;
    private PvChargeHomeViewModel mState;
    private KDeviceSelectorViewModel selectorViewModel;
    /**
     * This can be replaced by the list read from preferences, which may be null, so every use goes
     * through ArrayUtils.isEmpty.
     */
    private List<Long> selectedDevice = new ArrayList<>();

    @Override
    protected void initViewModel() {
        selectorViewModel = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mState = getFragmentScopeViewModel(PvChargeHomeViewModel.class);
    }

    @Override
    protected void prepareData() {
        initSelectedDevice();
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPvChargeHomeBinding) getBinding();
        initDateCondition();
        initRecyclerView();
        initFilterView();
        // 进入页面刷新
        mState.pullRefreshState.setValue(true);
    }

    @Override
    protected void observer() {
        // An empty selection is ignored, so clearing every device keeps the previous devices and
        // triggers no save or refresh.
        selectorViewModel.selectDeviceIds.observe(getViewLifecycleOwner(), deviceIds -> {
            if (!ArrayUtils.isEmpty(deviceIds)) {
                this.selectedDevice = deviceIds;
                // 存储设备ID选中
                KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.PV_CHARGE, deviceIds);
                // 请求刷新数据
                mState.pullRefreshState.setValue(true);
            }
        });
        mState.data.observe(getViewLifecycleOwner(), data -> {
            // The refresh state is cleared even when the result is null; a null result is shown as
            // an empty list.
            mState.pullRefreshState.setValue(false);
            adapter.submitList(data == null ? Collections.emptyList() : data);
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 26: view model variable id, 4: click proxy variable id
        return new DataBindingConfig(R.layout.fragment_pv_charge_home, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    private void initSelectedDevice() {
        // A device id passed in the intent takes precedence over the saved selection; 0 is the
        // default when none was passed, and then the saved list is used.
        long historyDeviceId = mActivity.getIntent().getLongExtra("CHILD_PAGE_DEVICE_ID_KEY", 0L);
        if (historyDeviceId != 0) {
            selectedDevice = new ArrayList<>();
            selectedDevice.add(historyDeviceId);
        } else {
            List<Long> list = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.PV_CHARGE);
            selectedDevice = list;
        }
        // Only a non-empty list is pushed to the selector, so a null or empty saved list leaves
        // the selector unchanged.
        if (!ArrayUtils.isEmpty(selectedDevice)) {
            selectorViewModel.selectDeviceIds.setValue(selectedDevice);
        }
        // 初始化选择模式：是否是单选
        selectorViewModel.singleDeviceSelector.setValue(false);
        // 初始化选择数据源
        selectorViewModel.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
    }

    private void initDateCondition() {
        // The default range runs from DateUtils.getDateAgo(2) to now, with kind 1, the day label,
        // and class 1.
        startDate = new TimeModel(DateUtils.getDateAgo(2));
        endDate = new TimeModel(new Date());
        queryDateKind = 1;
        classNum = 1;
        // Reads the saved basis and falls back to CHARGE_BASIS_CODE_Z (0) on first use.
        chargeBasis = MMKVUtils.getIntData(PREF_CHARGE_BASIS, CHARGE_BASIS_CODE_Z);
    }

    private void initRecyclerView() {
        adapter = new PvChargeAdapter();
        binding.pvChargeList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.pvChargeList.setNestedScrollingEnabled(true);
        binding.pvChargeList.setAdapter(adapter);
    }

    private void initFilterView() {
        // The labels are filled from the values set in initDateCondition, so initCustomView must
        // call that method before this one.
        updateTimeSelectedText();
        updateTimeShowText();
        updateChargeBasisText();

        binding.timeSelected.setOnClickListener(v -> showDateSelectedView());
        binding.timeShow.setOnClickListener(v -> showDateSelectedView());
        binding.deviceSelected.setOnClickListener(v -> showDeviceSelectedView());
        binding.chargeBasis.setOnClickListener(v ->
                KDialogUtils.showSingleMenuDialog(mActivity, ResUtils.getString(R.string.charge_basis), ResUtils
                        .getStringArray(R.array.charge_basis), (dialog, which) -> {
                    // which is the tapped row's index in R.array.charge_basis; picking the current
                    // basis again does nothing, so no refresh is triggered.
                    if (chargeBasis != which) {
                        chargeBasis = which;
                        // Saving the choice means the next visit starts with this basis through
                        // initDateCondition.
                        MMKVUtils.putInt(PREF_CHARGE_BASIS, which);
                        updateChargeBasisText();
                        mState.pullRefreshState.setValue(true);
                    }
                }));
    }

    /**
     * 弹出查询日期范围选择框
     */
    private void showDateSelectedView() {
        // Using the status bar height as the y offset places the popup just below the status bar.
        int statusHeight = QMUIStatusBarHelper.getStatusbarHeight(mActivity);
        UseDateSelected dateSelected = new UseDateSelected(mActivity, queryDateKind, classNum, startDate, endDate,
                (timeType, tpyStart, tpyEnd, mClass) -> {
                    queryDateKind = timeType;
                    startDate = tpyStart;
                    endDate = tpyEnd;
                    classNum = mClass;
                    updateTimeSelectedText();
                    updateTimeShowText();
                    mState.pullRefreshState.setValue(true);
                });
        dateSelected.showAtLocation(binding.pvChargeRoot, Gravity.NO_GRAVITY, 0, statusHeight);
    }

    private void showDeviceSelectedView() {
        safeNavigate(R.id.action_pv_charge_home_fragment_to_selector_fragment, R.id.pvChargeHomeFragment);
    }

    /**
     * Each early return also clears the refresh state so that it does not stay active.
     */
    private void queryChargeData() {
        // 0: no network connection
        if (WebCheck.checkWifConnection(mActivity) == 0) {
            showLongToast(getString(R.string.no_net));
            mState.pullRefreshState.setValue(false);
            return;
        }
        if (ArrayUtils.isEmpty(selectedDevice)) {
            showLongToast(getString(R.string.toast_no_selector_device));
            mState.pullRefreshState.setValue(false);
            return;
        }
        // A copy of the list is passed, so later reassignment or changes to selectedDevice do not
        // reach the running query.
        mState.query(new ArrayList<>(selectedDevice), startDate.toDate(), endDate.toDate(), queryDateKind, classNum,
                chargeBasis);
    }

    /**
     * Bound into the layout as clickProxy; doQuery only calls showHud, while pullRefreshSTrike is
     * the one that runs the query.
     */
    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            showHud();
        }

        public void back() {
            // navigateUp returns false when there is nothing to pop, and in that case the activity
            // is closed instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void pullRefreshSTrike() {
            queryChargeData();
        }
    }

    private void updateTimeSelectedText() {
        // A kind outside 0 to 4 leaves the previous label unchanged.
        if (queryDateKind == 0) {
            binding.timeSelected.setText(getString(R.string.charge_month));
        } else if (queryDateKind == 1) {
            binding.timeSelected.setText(getString(R.string.charge_day));
        } else if (queryDateKind == 2) {
            binding.timeSelected.setText(getString(R.string.charge_hour));
        } else if (queryDateKind == 3) {
            binding.timeSelected.setText(getString(R.string.charge_free));
        } else if (queryDateKind == 4) {
            binding.timeSelected.setText(getString(R.string.charge_class));
        }
    }

    private void updateTimeShowText() {
        // Kind 4 is the class mode, so its span text also takes classNum.
        if (queryDateKind == 4) {
            binding.timeShow.setText(mState.getShowClassDateSpanString(getStartTimeShow(), getEndTimeShow(), classNum));
        } else {
            binding.timeShow.setText(mState.getShowDateSpanString(getStartTimeShow(), getEndTimeShow()));
        }
    }

    private void updateChargeBasisText() {
        String[] basisOptions = ResUtils.getStringArray(R.array.charge_basis);
        // The range check guards against a stored index beyond the array, e.g. a saved 2 when only
        // two options exist; in that case the title text is shown instead.
        if (chargeBasis >= 0 && chargeBasis < basisOptions.length) {
            binding.chargeBasis.setText(basisOptions[chargeBasis]);
        } else {
            binding.chargeBasis.setText(getString(R.string.title_charge_basis));
        }
    }

    private String getStartTimeShow() {
        // A null TimeModel is passed on as a null Date, and the formatting follows queryDateKind.
        return mState.getShowDate(startDate == null ? null : startDate.toDate(), queryDateKind);
    }

    private String getEndTimeShow() {
        return mState.getShowDate(endDate == null ? null : endDate.toDate(), queryDateKind);
    }

    @Override
    protected void clearReferences() {
        adapter = null;
        binding = null;
    }
}
