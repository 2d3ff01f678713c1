/*
 * Screen for inspecting and syncing one power meter's configuration. It shows the system-side
 * record and the terminal-side record next to each other. The selected meter comes from a shared
 * device-selector view model and is saved in preferences, and the fragment's view model loads the
 * meter into meterModel. The meterModel and terminalMeterModel observers close the loading HUD
 * that each button action opens. When terminal data arrives, each terminal field is compared with
 * the system value and shown black if they match or red if they differ. Cascading spinners filter
 * the instrument subtypes and data properties by the chosen type.
 */
package com.cydarex.terminalconfig.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.terminalconfig.entity.CommunicationProtocolSpinnerItem;
import com.cydarex.terminalconfig.entity.InstrumentType;
import com.cydarex.terminalconfig.entity.TerminalPowerMeterModel;
import com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentTerminalMeterConfigBinding;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class TerminalMeterConfigFragment extends BaseMvvmFragment {

    private TerminalMeterConfigViewModel mState;
    /**
     * Activity-scoped, so the device picked on the selector screen reaches this fragment through
     * singleSelectDeviceId when it navigates back.
     */
    private KDeviceSelectorViewModel mDeviceSelectorVM;

    private FragmentTerminalMeterConfigBinding mBinding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(TerminalMeterConfigViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Restores the meter last chosen for instrument configuration. Any device that is not a
        // Power is ignored, so the screen starts empty. Writing the id into the selector also
        // triggers the observer below once it is registered.
        Device device = ArchiveUtils.getDevice(KPreferenceUtils.getSelectedSingleDevice(KPreferenceUtils.PreferenceItem.INSTRUMENT_CONFIG));

        if (device instanceof Power) {

            Power power = (Power) device;
            mDeviceSelectorVM.singleSelectDeviceId.setValue(device.getId());
            mState.setDevice(power);

        }


    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_terminal_meter_config, BR.vm, mState).addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void observer() {

        // Loads only Power devices into the view model and remembers that choice. For any other
        // device, it shows a toast and keeps the previous meter.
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

        // Moves the protocol spinner to the entry that matches the system record's protocol code.
        // Unknown codes leave the spinner where it is.
        mState.meterModel.observe(getViewLifecycleOwner(), it -> {
            CommunicationProtocolSpinnerItem item = mState.protocolMap.get(it.getProtocol());
            if (item != null) {
                mBinding.protocol.setPos(item.getPos());
            }
            dismissHud();
        });
        // The comparison needs the system record, so terminal data that arrives before any
        // meterModel is loaded closes the HUD but colors nothing.
        mState.terminalMeterModel.observe(getViewLifecycleOwner(), it -> {
            dismissHud();
            if (mState.meterModel.getValue() != null) {
                setTerminalView(it);
            }
        });

    }

    /**
     * Colors each terminal-side value: black when it matches the system record and red when it
     * differs. The overload used depends on the types, for example an int port from the terminal
     * against a String port from the system.
     */
    private void setTerminalView(TerminalPowerMeterModel it) {

        if (compareMeterConfig(it.getTerminalDeviceBaseParameterConfigModel().getCt(), mState.meterModel.getValue().getCt())) {
            setTextColorNormal(mBinding.ctTerminal);
        } else {
            setTextColorRed(mBinding.ctTerminal);
        }

        if (compareMeterConfig(it.getTerminalDeviceBaseParameterConfigModel().getPt(), mState.meterModel.getValue().getPt())) {
            setTextColorNormal(mBinding.ptTerminal);
        } else {
            setTextColorRed(mBinding.ptTerminal);
        }
        if (compareMeterConfig(it.getTerminalCollectorConfigModel().getCommunicationRate(), mState.meterModel.getValue().getBaudRate())) {
            setTextColorNormal(mBinding.baudRateTerminal);
        } else {
            setTextColorRed(mBinding.baudRateTerminal);
        }
        if (compareMeterConfig(it.getTerminalCollectorConfigModel().getPort(), mState.meterModel.getValue().getPort())) {
            setTextColorNormal(mBinding.portTerminal);
        } else {
            setTextColorRed(mBinding.portTerminal);
        }
        if (compareMeterConfig(it.getTerminalCollectorConfigModel().getPort(), mState.meterModel.getValue().getPort())) {
            setTextColorNormal(mBinding.portTerminal);
        } else {
            setTextColorRed(mBinding.portTerminal);
        }
        if (compareMeterConfig(it.getTerminalCollectorConfigModel().getProtocolType(), mState.meterModel.getValue().getProtocol())) {
            setTextColorNormal(mBinding.protocolTerminal);
        } else {
            setTextColorRed(mBinding.protocolTerminal);
        }
        if (compareMeterConfig(it.getTerminalCollectorConfigModel().getCommunicationAddress(), mState.meterModel.getValue().getAddress())) {
            setTextColorNormal(mBinding.addressTerminal);
        } else {
            setTextColorRed(mBinding.addressTerminal);
        }
        if (compareMeterConfig(it.getTerminalCollectorConfigModel().getCollectorAddress(), mState.meterModel.getValue().getCollectorAddress())) {
            setTextColorNormal(mBinding.collectorAddressTerminal);
        } else {
            setTextColorRed(mBinding.collectorAddressTerminal);
        }

        if (compareMeterConfig(it.getTerminalInstrumentTypeModel().getBigNumber(), mState.meterModel.getValue().getBigNumber())) {
            setTextColorNormal(mBinding.meterBigNumberTerminal);
        } else {
            setTextColorRed(mBinding.meterBigNumberTerminal);
        }
        if (compareMeterConfig(it.getTerminalInstrumentTypeModel().getSmallNumber(), mState.meterModel.getValue().getSmallNumber())) {
            setTextColorNormal(mBinding.meterSmallNumberTerminal);
        } else {
            setTextColorRed(mBinding.meterSmallNumberTerminal);
        }

        if (compareMeterConfig(it.getTerminalInstrumentTypeModel().getDeviceDataProperty(), mState.meterModel.getValue().getDeviceDataProperty())) {
            setTextColorNormal(mBinding.dataPropertyTerminal);
        } else {
            setTextColorRed(mBinding.dataPropertyTerminal);
        }

    }

    private boolean compareMeterConfig(int p1, int p2) {
        return p1 == p2;

    }

    /**
     * An empty or null string never matches. A string that checkIntNumber accepts is compared as
     * an int. One that only checkNumber accepts is parsed as a float and truncated, so 100 matches
     * "100.7". Any other string returns false.
     */
    private boolean compareMeterConfig(int p1, String p2) {
        if (StringUtils.isEmpty(p2)) {
            return false;
        } else {
            if (RegexUtils.checkIntNumber(p2)) {
                return p1 == Integer.parseInt(p2);
            } else if (RegexUtils.checkNumber(p2)) {
                return p1 == (int) Float.parseFloat(p2);
            }
        }
        return false;
    }

    /**
     * Either side empty counts as a mismatch, so a field that is blank on both sides is still
     * shown in red.
     */
    private boolean compareMeterConfig(String p1, String p2) {
        if (StringUtils.isEmpty(p2) || StringUtils.isEmpty(p1)) {
            return false;
        } else {

            return p1.equals(p2);

        }
    }

    private void setTextColorNormal(KTextAndTextView mTv) {
        mTv.setValueTextColor(Color.BLACK);
    }

    private void setTextColorRed(KTextAndTextView mTv) {
        mTv.setValueTextColor(Color.RED);
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentTerminalMeterConfigBinding) getBinding();
        mState.itemTitle.set("设备配置");

        // The meterBigNumber spinner lists the type names in the same order as getInstrumentTypes,
        // which lets a spinner position index that list directly in the listeners below.
        mBinding.meterBigNumber.setSpinner(mState.getInstrumentTypes().stream().map(InstrumentType::getName).collect(Collectors.toList()));
        // Uses the current type position and this subtype position to find the subtype's data
        // properties. If a subtype has none, the dataProperty spinner keeps its previous entries.
        mBinding.meterSmallNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                InstrumentType instrumentType = mState.getInstrumentTypes().get(mBinding.meterBigNumber.getSelectedItemPosition());
                List<InstrumentType.ChildrenDTO> list = instrumentType.getChildren();
                InstrumentType.ChildrenDTO children = list.get(position);
                if (!KArrayUtils.isEmpty(children.getChildren())) {
                    mBinding.dataProperty.setSpinner(children.getChildren().stream().map(InstrumentType.ChildrenDTO.DataAttrDTO::getName).collect(Collectors.toList()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Picking a type refills the subtype spinner, which can in turn fire the listener above
        // with the new subtype list.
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

        // Sorted by getPos, so a spinner position here equals an item's pos. The meterModel
        // observer depends on this when it calls setPos with item.getPos().
        List<CommunicationProtocolSpinnerItem> collect = mState.protocolMap.values().stream().sorted(Comparator.comparingInt(CommunicationProtocolSpinnerItem::getPos)).collect(Collectors.toList());
        mBinding.protocol.setEntity(collect, 0);
        mBinding.protocol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Changes the protocol of the loaded meterModel value in place without posting a
                // new value, so observers are not notified.
                CommunicationProtocolSpinnerItem item = collect.get(position);
                if (mState.meterModel.getValue() != null) {
                    mState.meterModel.getValue().setProtocol(item.getValue());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Every value view starts read-only.
        setTextViewEnable(false);
    }

    private void setTextViewEnable(boolean isEnable) {

        mBinding.ct.setEnable(isEnable);
        mBinding.pt.setEnable(isEnable);
        mBinding.baudRate.setEnable(isEnable);
        mBinding.port.setEnable(isEnable);
        mBinding.protocol.setEnable(isEnable);
        mBinding.address.setEnable(isEnable);
        mBinding.collectorAddress.setEnable(isEnable);

        mBinding.meterBigNumber.setEnable(isEnable);
        mBinding.meterSmallNumber.setEnable(isEnable);
        mBinding.dataProperty.setEnable(isEnable);
    }

    @Override
    protected void clearReferences() {

    }

    public class ClickProxy {


        /**
         * Falls back to closing the activity when there is no earlier destination to return to.
         */
        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        /**
         * Nothing happens until a meter is loaded. The HUD opened here is closed by the meterModel
         * observer when the server result arrives.
         */
        public void queryDataFromServer() {
            if (mState.meterModel.getValue() != null) {

                showHud();
                mState.queryMeterInfoFromServer(mState.meterModel.getValue().getId());

            }
        }

        /**
         * The HUD is closed by the terminalMeterModel observer, which then recolors the terminal
         * fields.
         */
        public void queryDataFromTerminal() {
            if (mState.meterModel.getValue() != null) {
                showHud();
                mState.queryMeterInfoFromTerminal(mState.meterModel.getValue().getId());

            }
        }

        public void setData() {
            if (mState.meterModel.getValue() != null) {
                showHud();
                // The HUD is always dismissed. The success toast shows only when the status succeeds
                // and the result is true; otherwise a failure toast is shown.
                mState.setData(mState.meterModel.getValue(), result -> {
                    dismissHud();
                    if (result.getResponseStatus().isSuccess()) {
                        boolean isSuccess = result.getResult();

                        if (isSuccess) {

                            showLongToast(R.string.set_success_tip);
                            return;
                        }
                    }
                    showLongToast("设置失败");
                });
            }
        }

        /**
         * Builds the device tree only the first time it is needed and reuses it after that. It
         * switches the selector to single-selection mode before opening it, and the choice comes
         * back through singleSelectDeviceId.
         */
        public void selectDevice() {

            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
            }
            mDeviceSelectorVM.singleDeviceSelector.setValue(true);
            nav().navigate(R.id.action_terminalMeterConfigFragment_to_terminalSelectDeviceFragment);

        }

    }


}
