/*
 * Turns device control and status requests into asynchronous tasks: each public method puts its
 * work in an emitter lambda and hands it to the inherited request helpers, which deliver the
 * emitted DataResult to the caller's callback. Most lambdas first call getSocketConfigByDevice,
 * and only when it returns true do they call the shared dataService, wrap the answer with status
 * code "0", then emit and complete. Device records come from ArchiveUtils, and power devices
 * choose between breaker and ordinary power commands by their type. Group control builds one
 * observable per device and passes them as an array to requestDataTaskArray, while ACTC control
 * builds a Modbus write frame locally before passing it through.
 */
package com.cydarex.remote.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.actc.ActcModBusDataUnitProxy;
import com.cydarex.protocol.actc.ActcProtocol;
import com.cydarex.protocol.actc.BaseModBusDataUnit;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.remote.entity.AirControlStateEntity;
import com.cydarex.remote.entity.AirLockState;
import com.cydarex.remote.entity.infrared2.Infrared2CompleteStateEntity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataDevCollectUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class RemoteControlDeviceRepo extends KBaseRepo {


    public RemoteControlDeviceRepo(UnPeekLiveData<ApiException> apiExceptionLiveEvent) {
        super(apiExceptionLiveEvent);
    }


    /**
     * 控制 红外 空调设备
     */
    public void controlInfraredAirDevice(Long deviceId,int switchFlag,DataResult.Result<Boolean> callback){

        // When getSocketConfigByDevice returns false the lambda neither emits nor completes; the
        // same shape repeats in the device methods below.
        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        Boolean result = dataService.controlAirDevice(deviceId, switchFlag);
                        // The control result is both the value and the second ResponseStatus
                        // argument, so a false result also gives a false status, unlike the query
                        // methods below that pass true.
                        DataResult<Boolean> booleanDataResult = new DataResult<>(result, new ResponseStatus("0", result));
                        emitter.onNext(booleanDataResult);
                        emitter.onComplete();
                    }

                }));
    }


    /**
     * 控制 V2红外 空调设备
     */
    public void controlInfrared2AirDevice(Long deviceId,Infrared2CompleteStateEntity state,DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        // The whole V2 state entity is passed through unchanged; no fields are
                        // checked here.
                        Boolean result = dataService.controlInfrared2AirDevice(deviceId, state);
                        DataResult<Boolean> booleanDataResult = new DataResult<>(result, new ResponseStatus("0", result));
                        emitter.onNext(booleanDataResult);
                        emitter.onComplete();
                    }
                }));
    }




    /**
     * 控制 透传 485 照明设备 电表设备
     */
    public void controlUniversalDevice(Long deviceId,int operate,String id,String data,DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                       Device device = ArchiveUtils.getDevice(deviceId);
                       // Only Power devices are handled; another type, or a null lookup
                       // (instanceof is false for null), emits nothing.
                       if(device instanceof Power){
                           // 判断设备，是否是断路器设备
                           boolean openCloseResult;
                           Power power = (Power) device;
                           // RCCB is tested before smart breaker, so a device reporting both gets
                           // the breaker command.
                           if(power.isRCCB()){
                               openCloseResult = dataService.controlPowerBreakDevice(deviceId,operate,id,data);
                           }else if(power.isSmartCircuitBreaker()){
                               // 智能断路器：操作 2 转为 5
                               int smartOperate = (2 == operate) ? 5 : operate;
                               // For example, operate 2 is sent as 5, while operate 1 is sent
                               // unchanged.
                               openCloseResult = dataService.controlPowerDevice(deviceId,smartOperate,id,data);
                           }else{
                               openCloseResult = dataService.controlPowerDevice(deviceId,operate,id,data);
                           }
                           DataResult<Boolean> booleanDataResult = new DataResult<>(openCloseResult, new ResponseStatus("0", openCloseResult));
                           emitter.onNext(booleanDataResult);
                           emitter.onComplete();
                       }
                    }

                }));

    }


    /**
     * 获取控制组 合和指令组和
     */
    private List<ObservableSource<DataResult<Boolean>>> getUniversalDeviceGroupDataResultObservable(List<Long> deviceIds,int operate,String id,String data){
        // One observable per id, in the order of deviceIds, so the resulting array lines up index
        // by index with the ids; an empty list gives an empty result.
        List<ObservableSource<DataResult<Boolean>>> obList = new ArrayList<>(deviceIds.size());
        for (int i = 0; i < deviceIds.size(); i++) {
            Long item = deviceIds.get(i);
            ObservableSource<DataResult<Boolean>> handle1 = getUniversalPowerGroupDataResultObservable(item,operate,id,data);
            obList.add(handle1);
        }
        return obList;
    }

    /**
     * This picks the breaker command by getMpFlag() == 3 and never remaps operate, and it is built
     * with createDataServiceSafeObservable rather than createDataServiceObservable.
     */
    private Observable<DataResult<Boolean>> getUniversalPowerGroupDataResultObservable(Long deviceId,int operate,String id,String data){
        return createDataServiceSafeObservable(emitter -> {
            boolean configItem = getSocketConfigByDevice(deviceId);
            if (configItem) {
                Device device = ArchiveUtils.getDevice(deviceId);
                if(device instanceof Power){
                    Power power = (Power) device;
                    boolean openCloseResult;
                    if(power.getMpFlag() == 3){
                        // 判断设备，是否是断路器设备
                        openCloseResult = dataService.controlPowerBreakDevice(deviceId,operate,id,data);
                    }else{
                        openCloseResult = dataService.controlPowerDevice(deviceId,operate,id,data);
                    }
                    DataResult<Boolean> booleanDataResult = new DataResult<>(openCloseResult, new ResponseStatus("0", openCloseResult));
                    emitter.onNext(booleanDataResult);
                    emitter.onComplete();
                }
            }

        });
    }



    /**
     * 控制 透传 485 照明设备 电表设备
     */
    public void controlUniversalDeviceGroup(List<Long> deviceIds,int operate,String id,String data,DataResult.Result<Boolean> callback){
        List<ObservableSource<DataResult<Boolean>>> handleDeviceList = getUniversalDeviceGroupDataResultObservable(deviceIds, operate, id, data);
        // The list is copied into a raw ObservableSource array sized to deviceIds; both have the
        // same length, so toArray fills it exactly, and an empty id list gives a zero-length
        // array.
        requestDataTaskArray(callback,new ArrayList<>(handleDeviceList).toArray(new ObservableSource[deviceIds.size()]));
    }



    /**
     * 控制 水表 设备
     */
    public void controlWaterDevice(Long deviceId,int operate,DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        // 发送到服务端控制
                        boolean controlResult = dataService.controlWaterDevice(deviceId,operate == 2);
                        DataResult<Boolean> booleanDataResult = new DataResult<>(controlResult,new ResponseStatus("0",controlResult));
                        emitter.onNext(booleanDataResult);
                        emitter.onComplete();
                    }

                }));
    }

    /**
     * 查询 485 照明设备 电表设备 状态
     */
    public void queryUniversalDeviceSwitchState(Long deviceId,DataResult.Result<Integer> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        int switchState = dataService.queryDeviceSwitchState(deviceId);
                        // The status flag is fixed true here; only the returned switch state
                        // carries the answer.
                        DataResult<Integer> switchStateResult = new DataResult<>(switchState,new ResponseStatus("0",true));
                        emitter.onNext(switchStateResult);
                        emitter.onComplete();
                    }

                }));
    }


    /**
     * 控制多个空调设备后，持久化保存
     */
    public void saveAirState(String key, Map<Long, AirControlStateEntity> stateMap, DataResult.Result<Boolean> callback) {
        // No socket check is done here, and createObservable is used instead of the data-service
        // variant, since the map is saved to local MMKV storage.
        requestDataByDataService(callback,
                createObservable(emitter -> {
                    // An empty map is not written and reports false.
                    if(!KArrayUtils.isEmptyMap(stateMap)){
                        boolean result = MMKVUtils.setObjectMapValue(key,stateMap);
                        if(result){
                            // All three branches set the status flag to true, so whether the map
                            // was saved is carried only by the value.
                            emitter.onNext(new DataResult<>(true,new ResponseStatus("0",true)));
                        }else{
                            emitter.onNext(new DataResult<>(false,new ResponseStatus("0",true)));
                        }
                    }else{
                        emitter.onNext(new DataResult<>(false,new ResponseStatus("0",true)));
                    }
        }));
    }



    /**
     * 获取新风VRF空调状态
     */
    public void fetchVrfAirDeviceState(long deviceId, DataResult.Result<VrfAirConditionModel> callback) {
        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        VrfAirConditionModel result = dataService.fetchVrvAirConditionStatus(deviceId);
                        // The status is true whenever the call returns, even if the returned model
                        // is null.
                        emitter.onNext(new DataResult<>(result,new ResponseStatus("0",true)));
                        emitter.onComplete();
                    }
                }));
    }


    /**
     * 控制 新风VRF空调设备
     */
    public void controlVrfAirDevice(long deviceId, VrfAirConditionModel model, DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        // The status is fixed true while the value carries the control result.
                        Boolean result = dataService.controlVrvAirCondition(deviceId, model);
                        emitter.onNext(new DataResult<>(result,new ResponseStatus("0",true)));
                        emitter.onComplete();
                    }
                }));
    }



    /**
     * 控制 ACTC
     */
    public void controlActcDevice(long deviceId, int mode, int state, DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        Device device = ArchiveUtils.getDevice(deviceId);
                        ActcProtocol actcProtocol = new ActcProtocol();
                        // The device's data attributes serve as stateSize and its meter address,
                        // parsed as a decimal integer, as the Modbus start address, with a current
                        // temperature of 0; a missing device throws NullPointerException and a
                        // non-numeric address throws NumberFormatException before anything is
                        // sent.
                        List<?> result = dataService.passthrough(deviceId, createWaterColdAirFrame(actcProtocol,device.getDataAttributes(),Integer.parseInt(device.getMpAddr()),mode, state, 0));
                        // Only the first element of the reply, cast to byte[], is parsed; an empty
                        // reply list throws IndexOutOfBoundsException, and true is emitted once
                        // parsing returns without throwing.
                        actcProtocol.parseWriteRegistersData((byte[]) result.get(0));
                        emitter.onNext(new DataResult<>(true,new ResponseStatus("0",true)));
                        emitter.onComplete();
                    }
                }));
    }



    /**
     * Queries recent history for the inlet and outlet water temperature items and returns the
     * first record whose two values both pass the number check after reversing the parsed list, or
     * empty if none does.
     */
    private Optional<DataRecordStatePower> getTemperature(Device device){

        String endTime = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm");
        int startMinuteStep = 1;
        int hourType = 0;
        // readPeriodCur 1 means real-time reading with hourType 255; any other period uses a
        // longer look-back and hourType 0.
        if(device.getReadPeriodCur() == 1){
            hourType = 255; // 实时读取
        }else{
            startMinuteStep = 15;
            hourType = 0;
        }
        // The window is startMinuteStep * 5 minutes: 5 minutes back for real-time reading, 75
        // minutes back otherwise, both formatted to the minute.
        String startTime = DateUtils.dateToString(DateUtils.addMinute(new Date(), -startMinuteStep * 5), "yyyy-MM-dd HH:mm");
        // 469、470 为进水、出水温度数据项
        List<DataRecordStatePower> startList = DataDevCollectUtils.parsePowerDataStateDataList(dataService.getHisState(List.of(device.getId()), startTime, endTime, hourType, List.of(469, 470)));
        Collections.reverse(startList);
        // Because the list was reversed first, findFirst returns the match that was last in the
        // parsed order.
        Optional<DataRecordStatePower> first = startList.stream()
                .filter(v -> RegexUtils.checkNumber(v.getInWaterTemperature()) && RegexUtils.checkNumber(v.getOutWaterTemperature()))
                .findFirst();
        return first;
    }

    /**
     * 创建实时查询的报文
     *
     * @param startAddress 开始地址
     */
    private byte[] createWaterColdAirStateFrame(ActcProtocol actcProtocol, int stateSize, int startAddress) {
        // The second argument is 27 + stateSize * 2, e.g. 33 for stateSize 3; the bytes are read
        // from the protocol object's current request entity, so the create call must come first.
        actcProtocol.createModbusRequest(startAddress,27 + stateSize * 2, List.of(1));
        return actcProtocol.getModbusRequestEntity().getMessage().getMessageData();
    }

    private byte[] createWaterColdAirFrame(ActcProtocol actcProtocol,int stateSize,int startAddress,int mode,int state,float nowTemperature) {

        // State 2 always writes 0; otherwise mode 2 writes 8 minus nowTemperature (8 with the 0
        // passed by controlActcDevice, 3 when it is 5) and any other mode writes 5.
        float temperature = 0f;
        if(mode == 2){
            if(state == 2){
                temperature = 0;
            }else {
                temperature = 8f - nowTemperature;
            }
        }else {
            if(state == 2){
                temperature = 0;
            }else {
                temperature = 5f;
            }
        }

        // 写入寄存器地址：27 + stateSize * 2
        BaseModBusDataUnit baseModBusDataUnit = ActcModBusDataUnitProxy.getDataUnit(27);
        // The unit is fetched by id 27 and re-addressed to the computed id, so stateSize 2 writes
        // to 31; the float is sent as its String form, e.g. "5.0".
        baseModBusDataUnit.setDataId(27 + stateSize * 2);
        baseModBusDataUnit.setValue(String.valueOf(temperature));
        actcProtocol.createModbusWriteRequest(startAddress,27 + stateSize * 2, List.of(baseModBusDataUnit));
        return actcProtocol.getModbusRequestEntity().getMessage().getMessageData();
    }


    /**
     * 主机查询
     */
    public void fetchGatewayStatus(Long deviceId,DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {

                    // The device must exist before the socket check; a missing one fails the task
                    // with KDeviceUnSupportException.
                    Device device = ArchiveUtils.getDevice(deviceId);
                    if(device == null){
                        throw new KDeviceUnSupportException();
                    }
                    // The parent terminal is read before the socket check, and its id is what gets
                    // queried, so a device with no parent terminal throws NullPointerException at
                    // the state call.
                    Terminal parentTerm = device.getParentTerm();
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                       Boolean result = dataService.getTerminalState(parentTerm.getId());
                        emitter.onNext(new DataResult<>(result,new ResponseStatus("0",true)));
                        emitter.onComplete();
                    }
                }));
    }



    /**
     * 查询空气锁控
     */
    public void fetchAirLockState(Long deviceId,DataResult.Result<AirLockState> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    Device device = ArchiveUtils.getDevice(deviceId);
                    if(device == null){
                        throw new KDeviceUnSupportException();
                    }
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                       // The whole Device object is passed, not just its id.
                       AirLockState result = dataService.fetchAirLockState(device);
                        emitter.onNext(new DataResult<>(result,new ResponseStatus("0",true)));
                        emitter.onComplete();
                    }

                }));
    }


    /**
     * 控制空气锁控
     */
    public void writeAirLockState(Long deviceId,AirLockState lockState,DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    Device device = ArchiveUtils.getDevice(deviceId);
                    if(device == null){
                        throw new KDeviceUnSupportException();
                    }
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        // The lock state is written as given, and the status is fixed true, so
                        // only the returned value tells whether the write succeeded.
                        Boolean result = dataService.writeAirLockState(device,lockState);
                        emitter.onNext(new DataResult<>(result, new ResponseStatus("0", true)));
                        emitter.onComplete();
                    }
                }));
    }


    /**
     * 控制空气锁控
     */
    public void controlWaterColdAir(Long deviceId,AirLockState lockState,DataResult.Result<Boolean> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    Device device = ArchiveUtils.getDevice(deviceId);
                    if(device == null){
                        throw new KDeviceUnSupportException();
                    }
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        // Runs the same steps as writeAirLockState: device lookup, socket check,
                        // then writeAirLockState with the given lock state.
                        Boolean result = dataService.writeAirLockState(device,lockState);
                        emitter.onNext(new DataResult<>(result, new ResponseStatus("0", true)));
                        emitter.onComplete();
                    }
                }));
    }
}
