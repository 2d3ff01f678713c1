/*
 * Shows power factor data for the devices picked in a device selector, with the selection kept in
 * an activity-scoped view model that other fragments of the same activity can also use. On setup
 * the selection saved under POWER_FACTORY is pushed into that shared selection, and the
 * selectDeviceIds observer treats it like any fresh choice. When the list differs from mState's,
 * the observer saves it, stores it in mState, stops the current request and sets pullRefreshState
 * to true. Results that arrive in dataSource go to the group adapter, and ClickProxy is bound to
 * the layout for changing devices, refreshing and leaving.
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
import com.cydarex.nopower.ui.view.PowerFactorGroupAdapter;
import com.cydarex.nopower.viewmodel.KPowerFactorMainFragmentViewModel;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class KPowerFactorMainFragment extends BaseMvvmFragment {

    /**
     * Fragment-scoped state that holds the current device list, the pull-refresh flag and the
     * queried data.
     */
    private KPowerFactorMainFragmentViewModel mState;
    /**
     * Activity-scoped, so its selectDeviceIds and dataSource are shared with other fragments
     * hosted by the same activity.
     */
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    /**
     * Kept as a field because the dataSource observer feeds results into the same instance that is
     * bound to the layout.
     */
    private PowerFactorGroupAdapter adapter;

    @Override
    protected void initViewModel() {
        // Both view models must be assigned before prepareData, getDataBindingConfig and observer
        // run, since each of them uses them.
        mState = getFragmentScopeViewModel(KPowerFactorMainFragmentViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        // An empty saved list leaves the shared selection untouched, and so does a list that
        // ArrayUtils reports as empty.
        List<Long> selectedDevice = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.POWER_FACTORY);
        if (!ArrayUtils.isEmpty(selectedDevice)) {
            // Writing to the shared LiveData sends the restored list through the same observer
            // path as a new choice from the selector.
            mDeviceSelectorVM.selectDeviceIds.setValue(selectedDevice);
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
        adapter = new PowerFactorGroupAdapter(mActivity);
        // The layout gets mState as vm, plus the click proxy and the adapter as extra binding
        // variables.
        return new DataBindingConfig(R.layout.fragment_k_power_factor, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, adapter);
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
        mDeviceSelectorVM.selectDeviceIds.observe(getViewLifecycleOwner(), deviceIds -> {
            // Empty selections are ignored, and so is a list KArrayUtils.isEqual finds equal to
            // mState's. For example, if [3, 7] is restored in prepareData while mState holds
            // another list, it is saved and a refresh is signalled; a later delivery of [3, 7]
            // matches and does nothing.
            if (!KArrayUtils.isEmpty(deviceIds)) {
                if (!KArrayUtils.isEqual(deviceIds, mState.getDeviceList())) {
                    mDeviceSelectorVM.savePreference(deviceIds, KPreferenceUtils.PreferenceItem.POWER_FACTORY, new DataResult.Result<Boolean>() {
                        @Override
                        public void onResult(DataResult<Boolean> booleanDataResult) {

                        }
                    });

                    mState.setDeviceList(deviceIds);
                    // The running request is stopped before the refresh flag is raised, so a new
                    // refresh is never signalled while the old one is still active.
                    stopRequest();
                    mState.pullRefreshState.setValue(true);
                }
            }
        });
        mState.pullRefreshState.observe(getViewLifecycleOwner(), fresh -> {
        });
        mState.dataSource.observe(getViewLifecycleOwner(), data -> {
            // Each new result marks the page as successful and then replaces the adapter's
            // contents.
            doSuccess();
            adapter.submitData(data);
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
            // The device tree is loaded only when the shared model holds none, so a tree that is
            // already loaded is reused.
            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
            }
            // The flag is set to false before navigating, so the selector opens in its non-single
            // mode.
            mDeviceSelectorVM.singleDeviceSelector.setValue(false);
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
            // When the nav controller has no earlier destination, the hosting activity is closed
            // instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }


}
