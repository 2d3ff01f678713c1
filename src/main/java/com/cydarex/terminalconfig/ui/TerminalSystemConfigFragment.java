/*
 * Screen for viewing and editing a power meter's system settings: instrument type, subtype, data
 * property and communication protocol. The meter comes from the saved selection at start. Later
 * choices arrive through a device selector view model that is shared at activity scope with the
 * selection screen. Each Power chosen goes to the view model, which publishes it as meterModel.
 * Observing meterModel moves the protocol spinner and closes the progress indicator. Buttons bound
 * through ClickProxy query the server, write the settings, pick a device or go back.
 */
package com.cydarex.terminalconfig.ui;

import android.view.View;
import android.widget.AdapterView;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.terminalconfig.entity.CommunicationProtocolSpinnerItem;
import com.cydarex.terminalconfig.entity.InstrumentType;
import com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentTerminalSystemConfigBinding;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class TerminalSystemConfigFragment extends BaseMvvmFragment {
    /**
     * Assigned in initCustomView; the meterModel observer and the spinner listeners reach the
     * spinners through it.
     */
    private FragmentTerminalSystemConfigBinding mBinding;
    private TerminalSystemConfigViewModel mState;
    /**
     * Activity scoped, so the device selection screen writes to the same singleSelectDeviceId that
     * this fragment observes.
     */
    private KDeviceSelectorViewModel mDeviceSelectorVM;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(TerminalSystemConfigViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Restores the last meter chosen on this screen. A device that is not a Power is ignored,
        // which leaves meterModel empty, so the query and set buttons do nothing.
        long id = KPreferenceUtils.getSelectedSingleDevice(KPreferenceUtils.PreferenceItem.INSTRUMENT_CONFIG);
        Device device = ArchiveUtils.getDevice(id);
        if (device instanceof Power) {
            Power power = (Power) device;
            // Pushing the id into the shared selector keeps the selection screen in step with the
            // device shown here.
            mDeviceSelectorVM.singleSelectDeviceId.setValue(device.getId());
            mState.setDevice(power);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Generated data binding variable ids for the view state and the click proxy
        return new DataBindingConfig(R.layout.fragment_terminal_system_config, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {

    }

    @Override
    protected void observer() {
        // Runs whenever the selection screen publishes a choice. Null is ignored, and only a Power
        // is shown and remembered for the next visit; any other device only raises a toast.
        mDeviceSelectorVM.singleSelectDeviceId.observe(getViewLifecycleOwner(), deviceId -> {
            if (deviceId != null) {
                Device device = ArchiveUtils.getDevice(deviceId);
                if (device instanceof Power) {
                    mState.setDevice((Power) device);
                    KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.INSTRUMENT_CONFIG, device.getId());
                } else {
                    showLongToast("请选择电表");
                }
            }
        });

        mState.meterModel.observe(getViewLifecycleOwner(), systemPowerMeterModel -> {
            // protocolMap is keyed by protocol code, so code 30 finds the item built with 30 and
            // 8, and the spinner moves to that position. An unknown code leaves the spinner where
            // it is.
            CommunicationProtocolSpinnerItem communicationProtocolSpinnerItem = mState.protocolMap.get(systemPowerMeterModel.getProtocol());
            if(communicationProtocolSpinnerItem!=null) {
                mBinding.protocol.setPos(communicationProtocolSpinnerItem.getPos());
            }
            // Closes the progress indicator opened by queryDataFromServer, since a successful
            // server query ends by posting a new meterModel.
            dismissHud();
        });


    }


    @Override
    protected void initCustomView() {
        mBinding = (FragmentTerminalSystemConfigBinding) getBinding();
        mState.itemTitle.set("系统配置");
        // Type names go in list order, so a position in this spinner is an index into
        // getInstrumentTypes().
        mBinding.meterBigNumber.setSpinner(mState.getInstrumentTypes().stream().map(InstrumentType::getName).collect(Collectors.toList()));
        mBinding.meterSmallNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Uses the current top-level position to find the type, because the subtype list
                // was filled from that type's children.
                InstrumentType.ChildrenDTO childrenDTO = mState.getInstrumentTypes().get(mBinding.meterBigNumber.getSelectedItemPosition()).getChildren().get(position);
                // A subtype with no children leaves the data property spinner showing its previous
                // list.
                if(!KArrayUtils.isEmpty(childrenDTO.getChildren())){
                    mBinding.dataProperty.setSpinner(childrenDTO.getChildren().stream().map(InstrumentType.ChildrenDTO.DataAttrDTO::getName).collect(Collectors.toList()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Picking a type refills the subtype spinner with that type's children, in order.
        mBinding.meterBigNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                InstrumentType instrumentType = mState.getInstrumentTypes().get(position);
                mBinding.meterSmallNumber.setSpinner(instrumentType.getChildren().stream().map(InstrumentType.ChildrenDTO::getName).collect(Collectors.toList()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Sorting by getPos makes a spinner index equal to an item's position. Both
        // collect.get(position) below and the setPos call in the meterModel observer depend on
        // that.
        List<CommunicationProtocolSpinnerItem> collect = mState.protocolMap.values().stream().sorted(Comparator.comparingInt(CommunicationProtocolSpinnerItem::getPos)).collect(Collectors.toList());
        mBinding.protocol.setEntity(collect,0);
        mBinding.protocol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                CommunicationProtocolSpinnerItem item = collect.get(position);
                // Only the model in memory changes; nothing is sent until setData is pressed.
                if(mState.meterModel.getValue()!=null){
                    mState.meterModel.getValue().setProtocol(item.getValue());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    public class ClickProxy {


        public void back() {
            // Goes back in the navigation graph, and closes the activity when there is nothing to
            // go back to.
            if (!nav().navigateUp()) mActivity.finish();
        }


        public void queryDataFromServer() {
            if (mState.meterModel.getValue() != null) {
                // The meterModel observer closes this indicator once the new model arrives.
                showHud();
                mState.queryMeterInfoFromServer(mState.meterModel.getValue().getId());
            }
        }

        public void setData() {
            if (mState.meterModel.getValue() != null) {
                showHud();
                // setData turns the model's spinner positions back into type ids before sending.
                // The indicator closes and a toast shows only when the call succeeds and the
                // result is true.
                mState.setData(mState.meterModel.getValue(), result-> {
                    if (result.getResponseStatus().isSuccess() && result.getResult()) {
                        dismissHud();
                        showLongToast(R.string.set_success_tip);
                    }
                });
            }
        }

        public void selectDevice() {
            // Builds the device tree once and reuses it on later visits.
            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
            }
            // Puts the selector in single selection mode; its result arrives in
            // singleSelectDeviceId.
            mDeviceSelectorVM.singleDeviceSelector.setValue(true);
            nav().navigate(R.id.action_terminalSystemConfigFragment_to_terminalSelectDeviceFragment);
        }


    }
}
