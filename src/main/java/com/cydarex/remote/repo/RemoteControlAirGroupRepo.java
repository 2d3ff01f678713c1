/*
 * Runs remote-control tasks for air-conditioner groups and reads terminal task settings through
 * the data service. For each device it looks up the archive record and checks the conditioner
 * type. It then builds one observable per device: VRF units get a switch command, and
 * chilled/hot-water (ACTC) units get a Modbus register write sent by passthrough. The observables
 * are then run as one task array, and every task first needs getSocketConfigByDevice to succeed
 * for its device.
 */
package com.cydarex.remote.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.communication.modbus.response.WriteRegistersResponse;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.actc.ActcModBusDataUnitProxy;
import com.cydarex.protocol.actc.ActcProtocol;
import com.cydarex.protocol.actc.BaseModBusDataUnit;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.protocol.vrf.data.VrfAirEnum;
import com.cydarex.remote.entity.AirConditionEnum;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.remote.entity.airgroup.TerminalDeviceTaskInfo;
import com.cydarex.uitils.AirConditioningDeviceUtils;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataDevCollectUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

/**
 * @Description 遥控-空调群组控制
 */
public class RemoteControlAirGroupRepo extends KBaseRepo {
    /**
     * The errorMsg live data is handed to KBaseRepo, the base repository class.
     */
    public RemoteControlAirGroupRepo(UnPeekLiveData<ApiException> errorMsg) {
        super(errorMsg);
    }

    /**
     * The task info is read from the terminal inside a safe observable and sent to result through
     * requestDataByDataService.
     */
    public void queryDeviceTaskInfo(Long deviceId, DataResult.Result<TerminalDeviceTaskInfo> result) {
        Observable<DataResult<TerminalDeviceTaskInfo>> observable = createDataServiceSafeObservable(emitter -> {
            DataResult<TerminalDeviceTaskInfo> dataResult;
            // When the socket check fails, this block emits no value and does not call onComplete.
            if (getSocketConfigByDevice(deviceId)) {
                TerminalDeviceTaskInfo deviceTaskInfo = dataService.getDeviceTaskInfoFromTerminal(deviceId);
                dataResult = new DataResult<>(deviceTaskInfo, new ResponseStatus("0", true));
                emitter.onNext(dataResult);
                emitter.onComplete();
            }
        });
        requestDataByDataService(result, observable);
    }

    /**
     * Supported devices each add one task, and the list is copied into an array for
     * requestDataTaskArray. With no supported devices the array is empty.
     */
    public void controlAirGroupDevice(List<Long> deviceId, int moduleId, int secondAddr, DataResult.Result<Boolean> result) {
        List<ObservableSource<DataResult<Boolean>>> observables = controlDevice(deviceId, moduleId, secondAddr);
        ObservableSource<DataResult<Boolean>>[] objects = new ArrayList<>(observables).toArray(new ObservableSource[observables.size()]);
        requestDataTaskArray(result, objects);
    }

    /**
     * A device is skipped when checkAirConditioningDevice returns null or the type is neither
     * MULTI_CONTROL nor ACTC_WATER_COLD_CONTROL. The result can therefore be shorter than
     * deviceIdList.
     */
    private List<ObservableSource<DataResult<Boolean>>> controlDevice(List<Long> deviceIdList, int moduleId, int secondAddr) {
        List<ObservableSource<DataResult<Boolean>>> observableList = new ArrayList<>(deviceIdList.size());
        for (int i = 0; i < deviceIdList.size(); i++) {
            Long deviceId = deviceIdList.get(i);
            // 按空调类型创建控制任务
            Device device = ArchiveUtils.getDevice(deviceId);
            AirConditionBaseEntity airConditionBaseInfo = AirConditioningDeviceUtils.checkAirConditioningDevice(device);
            if (airConditionBaseInfo != null) {
                if (airConditionBaseInfo.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                    observableList.add(getVrfDataResultObservable(moduleId, secondAddr, deviceId));
                } else if (airConditionBaseInfo.getAirConditionType() == AirConditionEnum.AirConditionType.ACTC_WATER_COLD_CONTROL) {
                    observableList.add(getActcDataResultObservable(moduleId, secondAddr, deviceId));
                }
            }
        }
        return observableList;
    }


    /**
     * 冷热水机组群控
     *
     * @param moduleId
     * @param secondAddr
     * @param deviceId
     * @return
     */
    private Observable<DataResult<Boolean>> getActcDataResultObservable(int moduleId, int secondAddr, Long deviceId) {
        return createDataServiceSafeObservable(emitter -> {
            DataResult<Boolean> dataResult;
            if (getSocketConfigByDevice(deviceId)) {
                Device device = ArchiveUtils.getDevice(deviceId);
                // 控制
                ActcProtocol actcProtocol = new ActcProtocol();
                // Integer.parseInt throws if the device's mpAddr is not a decimal number.
                // secondAddr and extra are passed in, but the frame builder does not use them.
                byte[] data = createWaterColdAirFrame(actcProtocol, device.getDataAttributes(), Integer.parseInt(device.getMpAddr()), secondAddr, moduleId, 0);
                List<byte[]> listByte = dataService.passthrough(deviceId, data);
                // Only the first reply frame from the passthrough is parsed, so an empty reply
                // list would make get(0) throw.
                WriteRegistersResponse writeRegistersResponse = actcProtocol.parseWriteRegistersData(listByte.get(0));
                // Success is reported when the write response is not a Modbus exception.
                dataResult = new DataResult<>(!writeRegistersResponse.isException(), new ResponseStatus("0", true));
                emitter.onNext(dataResult);
                emitter.onComplete();
            }
        });
    }

    /**
     * VRF 控制
     *
     * @param moduleId
     * @param secondAddr
     * @param deviceId
     * @return
     */
    private Observable<DataResult<Boolean>> getVrfDataResultObservable(int moduleId, int secondAddr, Long deviceId) {
        return createDataServiceSafeObservable(emitter -> {
            DataResult<Boolean> dataResult;
            if (getSocketConfigByDevice(deviceId)) {
                VrfAirConditionModel vrfAirConditionModel = new VrfAirConditionModel();
                vrfAirConditionModel.setCmd(VrfAirEnum.Cmd.SWITCH);
                // moduleId 2 switches the unit on, and any other value switches it off. For ACTC
                // units, moduleId 1 is the value that leads to a register write of 2.
                vrfAirConditionModel.setSwitchStatus(moduleId == 2 ? VrfAirEnum.SwitchStatus.ON : VrfAirEnum.SwitchStatus.OFF);
                Boolean success = dataService.controlVrvAirCondition(deviceId, vrfAirConditionModel);
                dataResult = new DataResult<>(success, new ResponseStatus("0", true));
                emitter.onNext(dataResult);
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads recent state history for readings 469 and 470 and returns the first record whose inlet
     * and outlet water temperatures both pass the number check. If none passes, the result is an
     * empty Optional.
     */
    private Optional<DataRecordStatePower> getTemperature(Device device) {
        String endTime = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm");
        // With a read period of 1, the window is 1×5 = 5 minutes and functionType is 0xFF.
        // Otherwise it is 15×5 = 75 minutes and functionType is 0.
        int i = device.getReadPeriodCur() == 1 ? 1 : 15;
        int functionType = device.getReadPeriodCur() == 1 ? 0xFF : 0;
        String beginTime = DateUtils.dateToString(DateUtils.addMinute(new Date(), (-i*5)), "yyyy-MM-dd HH:mm");
        List<DataRecordStatePower> list = DataDevCollectUtils.parsePowerDataStateDataList(dataService.getHisState(List.of(device.getId()), beginTime, endTime, functionType, List.of(469, 470)));
        // The list order is reversed before the search, so the search starts from the last record
        // the service returned.
        Collections.reverse(list);
        return list.stream().filter(data -> RegexUtils.checkNumber(data.getInWaterTemperature()) && RegexUtils.checkNumber(data.getOutWaterTemperature())).findFirst();
    }

    /**
     * 冷热水机构群控
     *
     * @param actcProtocol
     * @param dataAttributes
     * @param mpAddr
     * @param secondAddr
     * @param moduleId
     * @param extra
     * @return
     */
    private byte[] createWaterColdAirFrame(ActcProtocol actcProtocol, int dataAttributes, int mpAddr, int secondAddr, int moduleId, float extra) {
        // Uses data unit 93, and its id is offset by the device's data attributes. For example,
        // dataAttributes 100 gives data id 193.
        BaseModBusDataUnit baseModBusDataUnit = ActcModBusDataUnitProxy.getDataUnit(93);
        baseModBusDataUnit.setDataId(dataAttributes + 93);
        // moduleId 1 writes the value 2, and any other moduleId writes 0.
        baseModBusDataUnit.setValue(String.valueOf(moduleId == 1 ? 2 : 0));
        actcProtocol.createModbusWriteRequest(mpAddr, baseModBusDataUnit.getDataId(), List.of(baseModBusDataUnit));
        // The frame bytes come from the request entity that createModbusWriteRequest stored in
        // actcProtocol, so that call must come first.
        return actcProtocol.getModbusRequestEntity().getMessage().getMessageData();
    }

}
