/*
 * Runs the air-conditioner group screen, where the user picks a station, sees its devices in a
 * list and switches the selected ones on or off in cooling or heating mode. A station picked in
 * the shared selector view model arrives as an archive id, is resolved to a Transit and passed to
 * the state; a non-null station then turns pull-refresh on, and the task query result turns it
 * off. Two deviceList observers drive the empty view and the adapter refresh. ClickProxy sends
 * commands with the airMode field and shows a HUD that operateResult dismisses.
 */
package com.cydarex.remote.ui;

import android.os.Bundle;
import android.view.View;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.remote.ui.view.AirGroupAdapterView;
import com.cydarex.remote.vm.KRemoteControlAirGroupFragmentViewModel;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentRemoteControlAirGroupBinding;

public class RemoteControlAirGroupMainFragment extends BaseMvvmFragment {

    /**
     * 2：制冷 4：制热
     */
    private int airMode = 2;

    private KRemoteControlAirGroupFragmentViewModel mState;
    private FragmentRemoteControlAirGroupBinding mBinding;

    //设备适配器
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private AirGroupAdapterView mAirGroupAdapterView;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KRemoteControlAirGroupFragmentViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.remote_air_group));
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter is created here because the binding config needs it, and the deviceList
        // observer later calls notifyDataSetChanged on this same instance.
        mAirGroupAdapterView = new AirGroupAdapterView(mActivity);

        return new DataBindingConfig(R.layout.fragment_remote_control_air_group, BR.vm, mState)
                .addBindingParam(BR.adapter, mAirGroupAdapterView)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                ;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding = (FragmentRemoteControlAirGroupBinding) getBinding();
        // Tints the record_search icon gray and places it on the left of the group selector text.
        mBinding.groupSelect.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.record_search), ResUtils.getColor(R.color.gray)), null, null, null);

    }

    @Override
    protected void observer() {
        mDeviceSelectorVM.singleSelectDeviceId.observe(getViewLifecycleOwner(), selectId -> {
            // The id is resolved through the archive; a result that is not a Transit, including
            // null, is ignored.
            DataEntityBase entityBase = ArchiveUtils.getArchive(selectId);
            if (entityBase instanceof Transit) {
                Transit transit = (Transit) entityBase;
                mState.selectStation(transit);
            }
        });

        mState.station.observe(getViewLifecycleOwner(), stationState -> {
            if (stationState != null) {
                // Setting pullRefreshState to true on a new station starts the refresh shown by
                // the layout.
                mState.pullRefreshState.setValue(true);
            }
        });

        //回执查询结果
        mState.taskQueryResult.observe(getViewLifecycleOwner(), queryResult -> {
            // A null result is ignored; any non-null result stops the refresh, and false also
            // shows a failure toast.
            if (queryResult != null) {
                mState.pullRefreshState.setValue(false);
                if (!queryResult) {
                    showLongToast("获取任务信息失败");
                }
            }
        });


        mState.deviceList.observe(getViewLifecycleOwner(), nodeList -> {
            // Switches the empty view between its empty and content states, for example
            // STATE_EMPTY for a null or zero-length list.
            if (KArrayUtils.isEmpty(nodeList)) {
                mState.emptyViewState.setValue(KEmptyView.STATE_EMPTY);
            } else {
                mState.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
            }
        });

        //回执查询结果
        mState.operateResult.observe(getViewLifecycleOwner(), result -> {
            // Any result, including a failed one, dismisses the HUD and shows the same
            // operate_complete message.
            dismissHud();
            showLongToast(ResUtils.getString(R.string.operate_complete));
        });

        mState.deviceList.observe(getViewLifecycleOwner(), nodeList -> {
            // The adapter is notified only for non-empty lists; an empty list is handled by the
            // empty view observer above.
            if (KArrayUtils.isNotEmpty(nodeList)) {
                mAirGroupAdapterView.notifyDataSetChanged();
            }
        });

        mState.selectAll.observe(getViewLifecycleOwner(), selectState -> {
            mBinding.selectAllIcon.setSelected(selectState);
        });

    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentRemoteControlAirGroupBinding) getBinding();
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

        public void refresh() {
            boolean result = mState.refreshData();
            // refreshData returns false when no refresh starts, and the indicator is cleared here
            // so it does not spin forever.
            if (!result) {
                mState.pullRefreshState.setValue(false);
            }
        }

        public void closeAll() {
            // Command values 1 (off) and 2 (on) are the same as ELECTRONIC_AIR_OFF and
            // ELECTRONIC_AIR_ON in the single-device screen.
            controlDevice(1, airMode);
        }

        public void openAll() {
            controlDevice(2, airMode);
        }


        public void selectAll() {
            // Passes true only when the current value is FALSE; a true or null value passes false,
            // so a null start first selects none.
            mState.selectAll(Boolean.FALSE.equals(mState.selectAll.getValue()));
        }

        private void controlDevice(int controlType, int airMode) {
            // With nothing selected it shows a toast and returns before the HUD, so no spinner is
            // left waiting.
            if (KArrayUtils.isEmpty(mState.getSelectDeviceList())) {
                showShortToast(ResUtils.getString(R.string.please_select_device));
                return;
            }
            showHud();
            mState.controlDevice(mState.getSelectDeviceList(), controlType, airMode);
        }

        public void showDeviceSelector() {
            // The selector's data source is filled from this state only once; single-select mode
            // and the t_tran type are set before navigating so the selector opens in that mode.
            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                mDeviceSelectorVM.dataSource.setValue(mState.getDeviceNodeData());
            }
            mDeviceSelectorVM.singleDeviceSelector.setValue(true);
            mDeviceSelectorVM.setSelectType(DataEntityBase.ar_type.t_tran);
            safeNavigate(R.id.action_ariGroupFragment_to_codeDeviceSelectorFragment, R.id.airGroupFragment);
        }

        public void coldAction() {
            airMode = 2;
            setAirState();
        }

        public void hotAction() {
            airMode = 4;
            setAirState();
        }

        private void setAirState() {
            // 2 shows cooling; any other value, such as the 4 from hotAction, shows heating.
            if (airMode == 2) {
                mBinding.modTitle.setText(ResUtils.getString(R.string.air_mode_cool));
                mBinding.modeCold.setBackground(ResUtils.getDrawable(R.drawable.air_control_top_ice_active));
                mBinding.modeHot.setBackground(ResUtils.getDrawable(R.drawable.air_control_top_warm));

            } else {
                mBinding.modTitle.setText(ResUtils.getString(R.string.air_mode_hot));
                mBinding.modeCold.setBackground(ResUtils.getDrawable(R.drawable.air_control_top_ice));
                mBinding.modeHot.setBackground(ResUtils.getDrawable(R.drawable.air_control_top_warm_active));
            }
        }

    }

    @Override
    protected void doFail() {
        super.doFail();
        // Stops the pull-refresh indicator when a request fails.
        mState.pullRefreshState.setValue(false);
    }
}
