/*
 * Declares the client-side service contract: three init overloads that differ in whether an
 * address and a fixed frame type are given, terminal and user login, archive lookups of users,
 * companies, sets, transits, devices and terminals, and per-device control commands. It also
 * covers history queries, most of which return DataDevCollect for a device id list, a time window
 * and a gathering interval, plus event, weather, payment, location, verification-code and VRF
 * air-condition calls. Only signatures appear here, so blocking, threading and error reporting are
 * left to each implementation.
 */
package com.cydarex.protocol.tsr376.services;

import com.cydarex.function.datacollection.entity.DataCollectionReceive;
import com.cydarex.location.entity.LocationInfoContainer;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.condition.HistoryDateType;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.BusinessScene;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.weather.WeatherInfoProxy;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentSwitchState;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventContainer;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.UserEventContainer;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.remote.entity.AirLockState;
import com.cydarex.remote.entity.airgroup.TerminalDeviceTaskInfo;
import com.cydarex.remote.entity.infrared2.Infrared2CompleteStateEntity;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;
import com.cydarex.terminalconfig.entity.TerminalPowerMeterModel;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 数据服务接口
 *
 */
public interface DataService {

    /**
     * 创建连接
     *
     * @return Boolean true 初始化链接成功 false 初始化链接失败
     */
    Boolean init();

    /**
     * 创建连接
     *
     * @param ip   服务器IP
     * @param port 服务器端口号
     * @return boolean 初始化链接成功
     */
    boolean init(String ip, short port);

    /**
     * 创建连接
     *
     * @param ip        服务器IP
     * @param port      服务器端口号
     * @param frameType 数据帧固定长度
     * @return 初始化链接成功
     */
    boolean init(String ip, short port, int frameType);

    /**
     * @カ能说明：终端登录
     * @return 登录结果
     */
    LoginResult terminalLogin(long companyId);

    /**
     * 关闭链接
     */
    void close();

    /**
     * 取消接收数据
     */
    void cancelNetty();

    /**
     * @カ能说明：用户登录
     * @return 登录结果
     */
    LoginResult login(String pw, String uuid);

    /**
     * 获得用户信息
     */
    UserBase getUser(long userID);

    /**
     * Company lookup takes only the company id, while transit, device and terminal lookups also
     * take a company id to scope the search.
     */
    Company getCompany(long companyID);

    /**
     * This is the only archive lookup here that is scoped by a user id rather than a company id.
     */
    Set getSet(long setID, long userID);

    /**
     * Returns the switch state as a plain int, whereas the control calls report their outcome as
     * Boolean.
     */
    int queryDeviceSwitchState(Long deviceId);

    /**
     * 单设备的开关控制
     *
     * @param deviceId
     * @param isOpen   开关状态
     */
    Boolean controlAirDevice(final Long deviceId, final int  isOpen);


    /**
     * Water control takes the open state as a boolean, while the air, CapDog, power and
     * power-break controls take an int for it.
     */
    Boolean controlWaterDevice(final Long deviceId, final boolean isOpen);

    Boolean controlCapDogDevice(final Long deviceId, final int isOpen);

    /**
     * Power and power-break controls are the only ones that carry a pw string and an alias along
     * with the int open state.
     */
    Boolean controlPowerDevice(final Long deviceId, final int isOpen, String pw, String alias);


    /**
     * Infrared air control passes a whole Infrared2CompleteStateEntity instead of a single
     * open-state value.
     */
    Boolean controlInfrared2AirDevice(final Long deviceId, final Infrared2CompleteStateEntity infrared2CompleteStateEntity);

    Boolean controlPowerBreakDevice(final Long deviceId, final int isOpen, String pw, String alias);


    /**
     * Terminal control sets an int state at a given index, rather than one open state for the
     * whole device.
     */
    Boolean controlTerminal(final Long deviceId, int index, int state);

    /**
     * 单设备的锁定状态抄读
     *
     * @param deviceId
     */
    AirLockState fetchAirLockState(Device deviceId);

    /**
     * 单设备的锁定状态写入
     *
     * @param deviceId
     */
    Boolean writeAirLockState(Device deviceId, AirLockState lockState);

    /**
     * 获得转接点信息
     *
     * @param companyID 公司Id
     * @param transitID 转接点ID
     */
    Transit getTransit(long companyID, long transitID);

    /**
     * 获得设备信息
     *
     * @param companyID 公司Id
     * @param deviceID  设备ID
     */
    Device getDevice(long companyID, long deviceID);

    Terminal getTerminal(long companyID, long terminalID);


    public TerminalDeviceTaskInfo getDeviceTaskInfoFromTerminal(long terminalId);


    /**
     * History queries share one pattern: a device id list, a start and end time and a
     * gatherInterval, with times given as String in most overloads and as Date in others.
     */
    DataDevCollect getHisDemand(List<Long> devIDList, String startTime, String endTime, int gatherInterval);

    DataDevCollect getQuantityPowerMerge(List<Long> devIDList, String startTime, String endTime, int gatherInterval);

    /**
     * This six-argument String overload adds a trailing int interval after the keyCode list of the
     * five-argument form.
     */
    DataDevCollect getHisState(List<Long> devIDList, String startTime, String endTime, int gatherInterval, List<Integer> keyCode, int interval);

    DataDevCollect getHisState(List<Long> devIDList, String startTime, String endTime, int gatherInterval, List<Integer> keyCode);

    /**
     * It has the same parameter list as the five-argument getHisState, so the two can differ only
     * in behaviour, not in what callers pass.
     */
    DataDevCollect getHisStateNotThrowSemException(List<Long> devIDList, String startTime, String endTime, int gatherInterval, List<Integer> keyCode);

    /**
     * In this Date-typed overload the trailing int is named timeInterval.
     */
    DataDevCollect getHisState(List<Long> devIDList, Date startTime, Date endTime, int gatherInterval, List<Integer> keyCode, int timeInterval);


    DataDevCollect getQuantityWater(List<Long> devIDList, String startTime, String endTime, int gatherInterval);

    List<KCurrentSwitchState> getCapacitorState(List<Long> devIDList);

    /**
     * There are three getQuantityPower overloads: Date times with a gatherInterval, or String or
     * Date times with a limit and a single int keyCode in place of the interval.
     */
    DataDevCollect getQuantityPower(List<Long> devIDList, Date startTime, Date endTime, int gatherInterval);

    DataDevCollect getQuantityPower(List<Long> devIDList, String startTime, String endTime, int limit, int keyCode);

    DataDevCollect getQuantityPower(List<Long> devIDList, Date startTime, Date endTime, int limit, int keyCode);

    DataDevCollect getHisDataPower(List<Long> devIDList, Date startTime, Date endTime, int gatherInterval);

    DataDevCollect getBuyElectricityInfo(List<Long> devIDList, String startTime, String endTime, int gatherInterval);

    /**
     * Meter settings travel as TerminalPowerMeterModel when sent to the terminal and as
     * SystemPowerMeterModel when sent to the server; getInstrumentInfoFromTerminal reads back the
     * terminal form.
     */
    boolean setInstrumentInfoToTerminal(long deviceId, TerminalPowerMeterModel instrumentModel);

    boolean setInstrumentInfoToServer(long deviceId, SystemPowerMeterModel instrumentModel);

    <T> T getHomePageDeviceRunState(Device device, Class<T> clazz);

    List<F47DeviceCurrentStateData> getDeviceRealTimeDataF47(List<Long> devIDList);

    Device getDeviceRemainCost(long companyId, long deviceId);

    TerminalPowerMeterModel getInstrumentInfoFromTerminal(long deviceId);

    boolean getTerminalState(Long id);

    List<KPayRemainInfoModel> getDeviceNewRemainInfo(Long userId, List<Long> deviceIds);

    /**
     * Location reads take an id, a Date window and a terminal id, while uploadLocation writes one
     * LocationModel for a user at a given Date.
     */
    LocationInfoContainer queryLocation(long id, Date startTime, Date endTime, long terminalId);

    boolean uploadLocation(long userId, Date date, LocationModel model, long terminalId);

    Boolean recoverEvent(long terminalId, long eventId);

    /**
     * Returns only a count, for the same device list and Date window that getHisEvent and
     * getHisCompanyEvent return as containers.
     */
    int getHisEventNumber(List<Long> devIDList, Date startTime, Date endTime);

    EventContainer getHisEvent(List<Long> devIDList, Date startTime, Date endTime);

    EventContainer getHisCompanyEvent(List<Long> devIDList, Date startTime, Date endTime);

    /**
     * User events are queried by company id with String times, unlike the device-list and Date
     * form of the two event calls above.
     */
    UserEventContainer getHisUserEvent(Long companyID, String startTime, String endTime);

    WeatherInfoProxy getWeatherCurrentData(String cityCode, int from);

    BusinessScene getBusinessSceneArchive(long terminalId, long sceneCode);

    /**
     * Returns a list of raw byte arrays rather than a single reply for the given terminal id and
     * bytes.
     */
    List<byte[]> passthrough(Long terminalID, byte[] data);

    Boolean getVerificationCode(String phoneNum);

    Boolean phoneNumVerification(String phoneNum, String verificationCode);

    String applyOderId(long terminalId);

    Boolean payOrderUp(long terminalId, long serviceId, String tradeAmount, String account, int payType);

    /**
     * Takes a list of terminal ids together with a list of maps from Short keys to JSONObject
     * values.
     */
    Boolean upMeterCodeTerminal(List<Long> terminalIds, List<Map<Short, JSONObject>> meterReadingTerminalDeviceData);

    Boolean getConnectResult();

    VrfAirConditionModel fetchVrvAirConditionStatus(long deviceId);

    Boolean controlVrvAirCondition(long userId, VrfAirConditionModel airConditionModel);

    /**
     * Curve statistics come in two forms: an int dayHourModel here, and a HistoryDateType value in
     * getSystemHistoryCurveStatisticData2.
     */
    List<SystemHistoryDto> getSystemHistoryCurveStatisticData(List<Long> devIDList, int dayHourModel, LocalDateTime startTime, LocalDateTime endTime);

    List<SystemHistoryDto> getSystemMonthQuantityData(List<Long> devIDList, LocalDateTime startTime, LocalDateTime endTime);

    List<SystemHistoryDto> getSystemDayQuantityData(List<Long> devIDList, LocalDateTime startTime, LocalDateTime endTime);

    /**
     * Data collection has matching terminal and server variants, both keyed by a terminal id list
     * and a list of Short p1Code values.
     */
    List<DataCollectionReceive> getDataCollectFromTerminal(List<Long> terminalID, List<Short> p1Code);

    List<DataCollectionReceive> getDataCollectFromServer(List<Long> terminalID, List<Short> p1Code);

    List<SystemHistoryDto> getSystemHistoryCurveStatisticData2(List<Long> devIdList, HistoryDateType dayHourModel, LocalDateTime dateTime, LocalDateTime dateTime1);
}
