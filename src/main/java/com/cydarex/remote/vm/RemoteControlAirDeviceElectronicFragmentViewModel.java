/*
 * Lets the user pick an air-conditioning controller and switch it through the repository.
 * prepareData builds the device list from the archive sets once, then restores the last selected
 * device from preferences into currentDevice, which every query and control call reads.
 * queryDeviceSwitchState asks for the on/off state and, if no gateway state is known yet, chains
 * queryGatewayStatus. controlDevice routes to the ACTC or the universal command and, on success,
 * mirrors the command into deviceSwitchState.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.remote.entity.AirConditionEnum;
import com.cydarex.remote.entity.air.AirConditionActcControlEntity;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.remote.entity.air.AirConditionElectronicControlEntity;
import com.cydarex.remote.repo.RemoteControlDeviceRepo;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RemoteControlAirDeviceElectronicFragmentViewModel extends KBaseViewModel {

    private final RemoteControlDeviceRepo repo;

    /**
     * 设备的开关状态，表示设备当前是开还是关
     */
    public final MutableLiveData<Boolean> deviceSwitchState = new MutableLiveData<>();

    /**
     * 网关的状态，表示网关当前是开还是关
     */
    public final MutableLiveData<Boolean> gatewayState = new MutableLiveData<>();

    /**
     * 控制设备的返回结果，表示设备控制是成功还是失败
     */
    public final MutableLiveData<Boolean> controlResult = new MutableLiveData<>();

    /**
     * Null until prepareData restores a saved selection or setSelectedDevice is called;
     * controlDevice and its helpers assume it is set.
     */
    public AirConditionBaseEntity currentDevice;

    /**
     * Built lazily by getDeviceDataSource and keyed by archive device id; LinkedHashMap keeps the
     * archive's order.
     */
    private Map<Long, AirConditionBaseEntity> deviceSource;

    public RemoteControlAirDeviceElectronicFragmentViewModel() {
        repo = new RemoteControlDeviceRepo(errorLiveData);
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public void prepareData() {
        super.prepareData();
        // 获取数据源
        getDeviceDataSource();
        // 获取上次选择的设备id
        Long lastSelectedDeviceId = KPreferenceUtils.getSelectedSingleDevice(KPreferenceUtils.PreferenceItem.AIR_CONTROL);
        if (lastSelectedDeviceId != null) {
            // 如果存在设备id
            AirConditionBaseEntity entity = deviceSource.get(lastSelectedDeviceId);
            if (entity != null) {
                // 设置默认选择的设备
                currentDevice = entity;
            }
        }
    }

    public void queryGatewayStatus() {
        if (currentDevice != null) {
            // 如果当前设备不为空，查询当前设备的状态
            long controlId = currentDevice.getControlId();
            // A failed query stores null, so a null gatewayState means either "not queried" or
            // "query failed"; queryDeviceSwitchState relies on that to query again.
            repo.fetchGatewayStatus(controlId, result -> {
                if (result.getResponseStatus().isSuccess()) {
                    // 如果查询状态成功
                    gatewayState.setValue(result.getResult());
                } else {
                    // 查询失败
                    gatewayState.setValue(null);
                }
            });
        }
    }

    /**
     * Returns true only when a query was started, that is, when a device is selected; the state
     * itself arrives later. A reply of 0 becomes on, 1 becomes off, and any other value or a
     * failed response becomes null.
     */
    public Boolean queryDeviceSwitchState() {
        if (currentDevice != null) {
            long controlId = currentDevice.getControlId();
            repo.queryUniversalDeviceSwitchState(controlId, result -> {
                if (result.getResponseStatus().isSuccess()) {
                    if (result.getResult() == 0) {
                        // 当前设备开着
                        deviceSwitchState.setValue(true);
                    } else if (result.getResult() == 1) {
                        // 当前设备关着
                        deviceSwitchState.setValue(false);
                    } else {
                        // 当前设备未知状态
                        deviceSwitchState.setValue(null);
                    }
                } else {
                    deviceSwitchState.setValue(null);
                }
                // 如果没有查询网关状态，再查询
                if (gatewayState.getValue() == null) {
                    // Runs inside the callback, so the gateway query starts only after the
                    // switch-state reply, and a gateway state that is already known is not queried
                    // again.
                    queryGatewayStatus();
                }
            });
            return true;
        }
        return false;
    }

    public void controlDevice(int cmd, int currentTemperature) {
        // Only the ACTC water-cooled type uses currentTemperature; every other type takes the
        // universal path, which does not send it.
        if (AirConditionEnum.AirConditionType.ACTC_WATER_COLD_CONTROL == currentDevice.getAirConditionType()) {
            controlActcDevice(cmd, currentTemperature);
        } else {
            controlDevice(cmd);
        }
    }

    private void controlDevice(int cmd) {
        // If the response succeeds and the result is true, command 2 marks the device on and any
        // other command marks it off. If the response succeeds but the result is false, neither
        // LiveData changes. A failed response sets controlResult to false.
        repo.controlUniversalDevice(currentDevice.getControlId(), cmd, "000000", "000000", result -> {
            if (result.getResponseStatus().isSuccess()) {
                if (result.getResult()) {
                    controlResult.setValue(true);
                    if (cmd == 2) {
                        deviceSwitchState.setValue(true);
                    } else {
                        deviceSwitchState.setValue(false);
                    }
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }

    private void controlActcDevice(int cmd, int currentTemperature) {
        // Same result handling as the universal path, with the current temperature sent together
        // with the command.
        repo.controlActcDevice(currentDevice.getControlId(), currentTemperature, cmd, result -> {
            if (result.getResponseStatus().isSuccess()) {
                if (result.getResult()) {
                    controlResult.setValue(true);
                    if (cmd == 2) {
                        deviceSwitchState.setValue(true);
                    } else {
                        deviceSwitchState.setValue(false);
                    }
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }

    public void setSelectedDevice(AirConditionBaseEntity deviceEntity) {

        // A null entity returns early and keeps the previous selection.
        if (deviceEntity == null) {
            return;
        }
        currentDevice = deviceEntity;
        // Clears the old on/off value so the newly chosen device shows no state until it is
        // queried.
        deviceSwitchState.setValue(null);
        // 保存设备id
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.AIR_CONTROL, deviceEntity.getDeviceId());
    }

    /**
     * Built once and cached; later calls return the same map even if the archive changes, and with
     * no sets an empty map is cached.
     */
    public Map<Long, AirConditionBaseEntity> getDeviceDataSource() {
        if (deviceSource == null) {
            deviceSource = new LinkedHashMap<>();
            List<Set> sets = ArchiveUtils.getAllSet();
            if (KArrayUtils.isEmpty(sets)) {
                return deviceSource;
            }
            for (Set set : sets) {
                for (DataEntityBase dataEntityBase : set.getChildsMap().values()) {
                    if (dataEntityBase instanceof Device) {
                        Device device = (Device) dataEntityBase;
                        // Devices without a parent are left out of the list.
                        if (device.getParentTerm() == null) {
                            continue;
                        }
                        // Only model number 14 is considered: device type 8 becomes an
                        // electronic-controller entity and type 5 an ACTC entity, while for
                        // example model 14 with type 6 is not listed.
                        if (device.getModelNumber() == 14) {
                            if (device.getDeviceTypeNumber() == 8) {
                                // 电子控制器
                                deviceSource.put(device.getId(), new AirConditionElectronicControlEntity(device.getId(), device.getName(), device.getDescription(), null));
                            } else if (device.getDeviceTypeNumber() == 5) {
                                AirConditionActcControlEntity entity = new AirConditionActcControlEntity(device.getId(), device.getName(), device.getDescription(), null);
                                deviceSource.put(device.getId(), entity);
                            }
                        }
                    }
                    else {
                        // Children that are not a Device are skipped.
                        continue;
                    }
                }
            }
        }
        return deviceSource;
    }

}
