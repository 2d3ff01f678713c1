/*
 * Shows reactive power factor data for the devices picked in a device selector, with the selection
 * kept in a view model shared at activity scope. On setup the selection saved under
 * REACTIVE_POWER_FACTORY is written into the shared selectDeviceIds, so it takes the same path as
 * a new pick. When the list differs from mState's, the observer saves it, stores it, stops the
 * current request and sets pullRefreshState to true. New dataSource values only mark the page as
 * successful, and ClickProxy is bound to the layout to change devices, refresh or leave.
 */
package com.cydarex.nopower.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.baseclass.vm.KBaseClickProxy;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.nopower.ui.view.KPowerFactorChartAdapter;
import com.cydarex.nopower.viewmodel.KReactivePowerFactorFragmentViewModel;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class KReactivePowerFactorFragment extends BaseMvvmFragment {

    /**
     * Fragment-scoped state that holds the device list, the pull-refresh flag and the queried
     * data.
     */
    private KReactivePowerFactorFragmentViewModel mState;
    /**
     * Shared with other fragments of the same activity, including the selector reached from
     * changeDevice.
     */
    private KDeviceSelectorViewModel mDeviceSelectorVm;

    @Override
    protected void initViewModel() {
        // These must be set before prepareData, getDataBindingConfig and observer, which all use
        // them.
        mState = getFragmentScopeViewModel(KReactivePowerFactorFragmentViewModel.class);
        mDeviceSelectorVm = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Reads the list stored under REACTIVE_POWER_FACTORY, which is separate from the plain
        // power factor screen's key, so each screen keeps its own selection.
        List<Long> selectedDevice = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.REACTIVE_POWER_FACTORY);
        if (!ArrayUtils.isEmpty(selectedDevice)) {
            // Routing the restored list through the shared LiveData makes the observer below save
            // it and trigger the refresh.
            mDeviceSelectorVm.selectDeviceIds.setValue(selectedDevice);
        }

    }

    @Override
    protected void initCustomView() {

    }

    @Override
    protected void clearReferences() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The chart adapter is created inline and bound only to the layout, with no field here
        // holding it.
        return new DataBindingConfig(R.layout.fragment_k_reactive_power_factor, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, new KPowerFactorChartAdapter(mActivity));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    @Override
    protected void observer() {
        mDeviceSelectorVm.selectDeviceIds.observe(getViewLifecycleOwner(), deviceIds -> {
            // Empty lists are skipped, and a list equal to mState's causes no save or refresh. For
            // example, restoring [4] when mState already holds [4] does nothing, while [4, 9]
            // replaces it.
            if (!KArrayUtils.isEmpty(deviceIds)) {
                if (!KArrayUtils.isEqual(deviceIds, mState.getDeviceList())) {
                    mDeviceSelectorVm.savePreference(deviceIds, KPreferenceUtils.PreferenceItem.REACTIVE_POWER_FACTORY, new DataResult.Result<Boolean>() {
                        @Override
                        public void onResult(DataResult<Boolean> booleanDataResult) {

                        }
                    });

                    mState.setDeviceList(deviceIds);
                    // The current request is stopped before pullRefreshState is set to true, so
                    // the new refresh starts with nothing in progress.
                    stopRequest();
                    mState.pullRefreshState.setValue(true);
                }
            }
        });
        mState.pullRefreshState.observe(getViewLifecycleOwner(), fresh -> {
        });
        mState.dataSource.observe(getViewLifecycleOwner(), data -> {
            // Results only mark the page as successful here, and nothing in this file passes them
            // to the chart adapter.
            doSuccess();
        });
    }

    private void loadData() {
        mState.queryData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class ClickProxy extends KBaseClickProxy {

        public void changeDevice() {
            // The tree is built with KTreeNodeUtils.getPowerFactorDeviceTreeNode, and only when
            // the shared model has no tree yet.
            if (mDeviceSelectorVm.dataSource.getValue() == null) {
                mDeviceSelectorVm.dataSource.setValue(KTreeNodeUtils.getPowerFactorDeviceTreeNode());
            }
            // Set before navigating, so the selector reads the non-single mode when it opens.
            mDeviceSelectorVm.singleDeviceSelector.setValue(false);
            safeNavigate(R.id.action_powerFactorFragment_to_deviceSelectorFragment, R.id.powerFactorFragment);
        }

        @Override
        public void doQuery() {

        }

        public void refresh() {
            loadData();
        }

        public void saveData() {
        }

        public void back() {
            // With nothing to navigate up to, the whole activity is finished.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }


}
