/*
 * Shows the list of maximum demand records and lets the user pick devices and a date range. Saved
 * device ids are pushed into the activity-scoped selector view model. The observer saves each new
 * selection, stores it in this fragment's view model and sets pullRefreshState to true; the date
 * picker does the same after updating the dates. Tapping a record stores it in the shared
 * KDemandActivityViewModel before navigating to the detail page, which reads it from there.
 */
package com.cydarex.demand.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.baseclass.vm.KBaseClickProxy;
import com.cydarex.demand.ui.adapter.KDemandAdapter;
import com.cydarex.demand.viewmodel.KDemandActivityViewModel;
import com.cydarex.demand.viewmodel.KDemandFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.warn.ui.view.PopWidosDateRangePicker;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKDemandMaxBinding;

import java.util.List;

public class KDemandMaxFragment extends BaseMvvmFragment {

    private KDemandFragmentViewModel mState;
    private FragmentKDemandMaxBinding maxBinding;
    private KDeviceSelectorViewModel selectorViewModel;
    private PopWidosDateRangePicker timePopWindows;
    /**
     * This view model is shared with the detail fragment and carries the tapped record across
     * navigation.
     */
    private KDemandActivityViewModel mPageCallback;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KDemandFragmentViewModel.class);
        selectorViewModel = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mPageCallback = getActivityScopeViewModel(KDemandActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Only a non-empty saved selection replaces the selector's current value.
        List<Long> selectedDevice = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.DEMAND);
        if (!KArrayUtils.isEmpty(selectedDevice)) {
            selectorViewModel.selectDeviceIds.setValue(selectedDevice);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_k_demand_max, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, new KDemandAdapter(mActivity));
    }

    @Override
    protected void initCustomView() {
        // After the picker returns, both ends are converted to Date, stored, and pullRefreshState
        // is set to true.
        timePopWindows = new PopWidosDateRangePicker(mActivity, (startModel, endModel) -> {
            mState.setDate(startModel.toDate(), endModel.toDate());
            mState.pullRefreshState.setValue(true);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is cast and kept so the date picker can anchor to demandLayout; it is
        // available only after super.onViewCreated.
        maxBinding = (FragmentKDemandMaxBinding) getBinding();
    }

    @Override
    protected void observer() {
        selectorViewModel.selectDeviceIds.observe(getViewLifecycleOwner(), selectedIds -> {
            // Empty selections and selections equal to the current device list are ignored, so an
            // unchanged value from the selector neither saves the preference again nor sets the
            // refresh flag again. The save result is not used.
            if (!KArrayUtils.isEmpty(selectedIds) && !KArrayUtils.isEqual(selectedIds, mState.getDeviceList())) {
                selectorViewModel.savePreference(selectedIds, KPreferenceUtils.PreferenceItem.DEMAND, result -> {
                });
                mState.setDeviceList(selectedIds);
                mState.pullRefreshState.setValue(true);
            }
        });
        // Any new value in dataSource calls doSuccess; the data itself is not read here.
        mState.dataSource.observe(getViewLifecycleOwner(), data -> {
            doSuccess();
        });
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    @Override
    protected void clearReferences() {

    }

    public class ClickProxy extends KBaseClickProxy {
        @Override
        public void doQuery() {
            mState.queryData();
        }

        public void showDatePicker() {
            // The popup is placed at offset 0,0 relative to the layout with no gravity.
            timePopWindows.showAtLocation(maxBinding.demandLayout, Gravity.NO_GRAVITY, 0, 0);
        }


        public void selectDevice() {
            // The device tree is built only when the shared selector has none, so a tree from an
            // earlier visit is reused.
            if (selectorViewModel.dataSource.getValue() == null) {
                selectorViewModel.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
            }
            // Puts the selector in non-single mode before opening it.
            selectorViewModel.singleDeviceSelector.setValue(false);
            nav().navigate(R.id.action_demandFragment_to_codeDeviceSelectorFragment);
        }

        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void onRecycleItemClick(int itemPosition, Object data, int clickType) {
            // Only DataDemandData items respond to taps. The record is set before navigating
            // because the detail fragment reads it in prepareData.
            if (data instanceof DataDemandData) {
                mPageCallback.detailData.setValue((DataDemandData) data);
                nav().navigate(R.id.action_tableCodeFragment_to_demandDetailFragment);
            }
        }
    }
}
