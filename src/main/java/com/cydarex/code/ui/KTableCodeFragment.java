/*
 * Runs the table-code query screen. The user picks devices, a read type and a date range, and the
 * grouped results fill a list. Selected device ids live in the activity-scoped
 * KDeviceSelectorViewModel and are saved under the CODE preference item. A changed selection or a
 * new date range sets pullRefreshState to true to request a fresh query. Results arrive in
 * mState.dataSource and are copied into the shared KTableCodeViewModel, which also carries the
 * tapped record or group to the detail fragments this screen navigates to.
 */
package com.cydarex.code.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.code.entity.TableCodeGroupData;
import com.cydarex.code.ui.view.TableCodeGroupAdapter;
import com.cydarex.code.viewmodel.KTableCodeFragmentViewModel;
import com.cydarex.code.viewmodel.KTableCodeViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.widget.recycleview.DataBindingGroupedRecyclerViewAdapter;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.uitils.KBottomSheetUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.warn.ui.view.PopWidosDateRangePicker;
import com.cydarex.warn.ui.view.WarnDetailDecoration;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKTableCodeBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description: 码表查询
 */
public class KTableCodeFragment extends BaseMvvmFragment {

    private KTableCodeFragmentViewModel mState;
    private KTableCodeViewModel mPageState;
    private FragmentKTableCodeBinding mBinding;
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private TableCodeGroupAdapter mAdapter;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KTableCodeFragmentViewModel.class);
        mPageState = getActivityScopeViewModel(KTableCodeViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        getPreferenceData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter is kept in a field because initCustomView later attaches the item click
        // listener to it, so that method relies on this one having created it.
        mAdapter = new TableCodeGroupAdapter(mActivity);
        return new DataBindingConfig(R.layout.fragment_k_table_code, BR.vm, mState)
                .addBindingParam(BR.adapter, mAdapter)
                .addBindingParam(BR.itemDecoration, new WarnDetailDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list, 15))
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void observer() {
        // doSuccess runs on every emission, empty or not. Only a non-empty list replaces the
        // shared groupCodeData, so an empty result leaves the previous groups in place there.
        mState.dataSource.observe(getViewLifecycleOwner(), tableCodeGroupData -> {
            doSuccess();
            if (KArrayUtils.isNotEmpty(tableCodeGroupData)) {
                mPageState.groupCodeData.setValue(tableCodeGroupData);
            }
        });
        mState.queryType.observe(getViewLifecycleOwner(), selected -> {
            // selected is an index into meterReadType, and an index past the end leaves the title
            // unchanged. Example: selected 3 with a four-entry array picks types[3], but selected
            // 4 is ignored.
            String[] types = getResources().getStringArray(R.array.meterReadType);
            if (types.length > selected) {
                mState.queryTypeTitle.setValue(types[selected]);
            }
        });
        mDeviceSelectorVM.selectDeviceIds.observe(getViewLifecycleOwner(), selectDeviceIds -> {
            // An empty selection is ignored, and one equal to the current deviceIds is neither
            // saved again nor re-queried. When the restored selection from getPreferenceData
            // differs from mState.deviceIds, it is stored, saved and triggers a query like a user
            // choice.
            if (KArrayUtils.isEmpty(selectDeviceIds)) return;
            if (!KArrayUtils.isEqual(selectDeviceIds, mState.deviceIds.getValue())) {
                mState.deviceIds.setValue(selectDeviceIds);
                KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.CODE, selectDeviceIds);
                mState.pullRefreshState.setValue(true);//数据变化就自动去查询
            }
        });
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentKTableCodeBinding) getBinding();
        mAdapter.setOnItemClickListener(new DataBindingGroupedRecyclerViewAdapter.OnItemClickListener<TableCodeGroupData>() {
            @Override
            public void onItemClick(int viewId, int groupPosition, int childPosition) {
                // Only a null list is checked here, and group and child positions are used as
                // given. onHeadClick, by contrast, also checks groupPosition against the list
                // size.
                if (mState.dataSource.getValue() == null) return;
                DataRecordCode recordCode = mState.dataSource.getValue().get(groupPosition).getChildData().get(childPosition);
                // The record must be stored in the shared view model before navigating, since the
                // detail fragment reads it in onViewCreated.
                mPageState.dataRecordCode.setValue(recordCode);
                nav().navigate(R.id.action_tableCodeFragment_to_codeDetailFragment);
            }

            @Override
            public void onFootClick(int viewId, int groupPosition) {

            }

            @Override
            public void onHeadClick(int viewId, int groupPosition) {
                // Only clicks on the view with id detail open the group detail; other header
                // clicks do nothing.
                if (viewId == R.id.detail) {
                    if (mState.dataSource.getValue() == null || mState.dataSource.getValue().size() <= groupPosition)
                        return;
                    TableCodeGroupData tableCodeGroupData = mState.dataSource.getValue().get(groupPosition);
                    mPageState.selectGroupCodeData.setValue(tableCodeGroupData);
                    safeNavigate(R.id.action_tableCodeFragment_to_groupDetailFragment, R.id.tableCodeFragment);
                }
            }
        });
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    private void getPreferenceData() {
        List<Long> selectedDevice = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.CODE);
        // The saved ids are pushed into the shared selector so it starts from the last selection
        // made on this screen.
        mDeviceSelectorVM.selectDeviceIds.setValue(selectedDevice);
        //初始化时间,显示当天的数据
        mState.timeStart.setValue(new Date());
        mState.timeEnd.setValue(new Date());
        showTime();
        mState.itemTitle.set(getString(R.string.table_code_title));
    }

    private void queryData() {
        // queryTableCode returns false when no query was started, the case reported as no device.
        // No result will end the refresh in that case, so pullRefreshState is reset here.
        if (!mState.queryTableCode()) {
            showShortToast(R.string.no_device);
            mState.pullRefreshState.setValue(false);
        }
    }

    private void showTime() {
        // Example: start and end both set to today give the same yyyy-MM-dd date on two lines
        // separated by a newline.
        mState.timeShow.setValue(String.format(Locale.CHINA, "%s\n%s",
                DateUtils.format(mState.timeStart.getValue(), "yyyy-MM-dd"),
                DateUtils.format(mState.timeEnd.getValue(), "yyyy-MM-dd")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceSelectorVM.selectDeviceIds.removeObservers(this);
    }

    @Override
    protected void clearReferences() {

    }

    public class ClickProxy {
        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void pullRefreshSTrike() {//下拉刷新数据
            queryData();
        }

        public void doQuery() {
            queryData();
        }

        /**
         * The index chosen in the sheet is stored in queryType, and its observer then sets
         * queryTypeTitle from meterReadType rather than from these labels.
         */
        public void showQueryWay() {
            List<String> types = new ArrayList<>();
            types.add("分抄");
            types.add("刻抄");
            types.add("时抄");
            types.add("日抄");
            KBottomSheetUtils.showSelectSheet(mActivity, null, types, mState.queryType.getValue(),
                    position -> mState.queryType.setValue(position));

        }

        public void showDatePicker() {
            PopWidosDateRangePicker pickerView = new PopWidosDateRangePicker(mActivity, new PopWidosDateRangePicker.SelectedRangeDate() {
                @Override
                public void saveRangeDate(TimeModel startDate, TimeModel endDate) {
                    // Both ends are replaced together, the label is rebuilt from them, and a new
                    // query is requested.
                    mState.timeStart.setValue(startDate.toDate());
                    mState.timeEnd.setValue(endDate.toDate());
                    showTime();
                    mState.pullRefreshState.setValue(true);
                }
            });
            pickerView.showAtLocation(mBinding.timeShow, Gravity.NO_GRAVITY, 0, 0);
        }

        public void selectDevice() {
            // The device tree is built only when the selector has none yet, so later visits reuse
            // the tree it already holds.
            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
            }
            mDeviceSelectorVM.singleDeviceSelector.setValue(false);//不做单选时一定要reset！
            nav().navigate(R.id.action_tableCodeFragment_to_codeDeviceSelectorFragment);
        }
    }

}
