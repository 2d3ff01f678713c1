/*
 * Implements DataService as a request-and-reply client. Most methods build a protocol frame,
 * register it in the inherited sendingFrames map under its FrameId, and send the packed bytes
 * through client. They then look the reply up by that id and branch on its concrete response type.
 * Frames take a sequence number from nextPfc and, in most methods, the id number from the shared
 * loginResult, which login, setLoginResult or getCheckInfo must fill first. History queries are
 * handed to DataQueryBase subclasses set up through their condition objects, and device controls
 * wrap device commands in terminal pass-through frames after an online check through
 * getTerminalState.
 */
package com.cydarex.protocol.tsr376.services;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydarex.function.datacollection.entity.DataCollectionReceive;
import com.cydarex.homepage.model.custom.CustomDeviceInfoModel;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.date.LocalDateUtils;
import com.cydarex.location.entity.LocationInfoContainer;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.login.service.LoginService;
import com.cydarex.moudlepublic.utils.constant.SEMConstant;
import com.cydarex.protocol.api.ConnectErrorException;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.api.DeviceUnavailableErrorException;
import com.cydarex.protocol.api.KDeviceUnBindTerminalException;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.api.TerminalOffLineException;
import com.cydarex.protocol.capdog.frame.ml.FrameControlKr;
import com.cydarex.protocol.power09.frame.control.device.FrameControl;
import com.cydarex.protocol.power09.frame.control.device.FrameControlBreak;
import com.cydarex.protocol.power09.frame.state.FrameState;
import com.cydarex.protocol.power09.response.Power09FrameDecoder;
import com.cydarex.protocol.protocol188.frame.FrameController;
import com.cydarex.protocol.protocol188.unpack.NbUnpackServiceImpl;
import com.cydarex.protocol.tsr376.condition.HistoryDateType;
import com.cydarex.protocol.tsr376.condition.QueryConditionCode;
import com.cydarex.protocol.tsr376.condition.QueryConditionDemand;
import com.cydarex.protocol.tsr376.condition.QueryConditionQuantity;
import com.cydarex.protocol.tsr376.condition.QueryConditionState;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.framedata.archive.device.FrameInstrumentConfigArchiveModify;
import com.cydarex.protocol.tsr376.framedata.datacollect.FrameDataFromServerCollect;
import com.cydarex.protocol.tsr376.framedata.datacollect.FrameDataFromTerminalCollect;
import com.cydarex.protocol.tsr376.framedata.devicestatus.FromTerminalFrameCurrentDeviceSwitchState;
import com.cydarex.protocol.tsr376.framedata.event.FrameComEvent;
import com.cydarex.protocol.tsr376.framedata.event.FrameComEventRecover;
import com.cydarex.protocol.tsr376.framedata.event.FrameUserEvent;
import com.cydarex.protocol.tsr376.framedata.intime.FromTerminalFrameHomePageCurrentPowerRunState;
import com.cydarex.protocol.tsr376.framedata.location.FrameLocationDown;
import com.cydarex.protocol.tsr376.framedata.location.FrameLocationUp;
import com.cydarex.protocol.tsr376.framedata.meterCodeUp.FrameTerminalMeterCodeUp;
import com.cydarex.protocol.tsr376.framedata.pay.FrameApplyOrderId;
import com.cydarex.protocol.tsr376.framedata.pay.FramePayOrderUpLoad;
import com.cydarex.protocol.tsr376.framedata.pay.json4406.FrameDevRemainInfoByPayStation;
import com.cydarex.protocol.tsr376.framedata.terminal.FrameDeviceTaskParameterConfig;
import com.cydarex.protocol.tsr376.framedata.terminal.FrameInstrumentConfig;
import com.cydarex.protocol.tsr376.framedata.terminal.FrameInstrumentConfigSet;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.FrameId;
import com.cydarex.protocol.tsr376.gdw.Result;
import com.cydarex.protocol.tsr376.gdw.frame.afn12data.FrameF47;
import com.cydarex.protocol.tsr376.gdw.frame.afn12data.systemdata.FrameSystemHistoryCurveStatisticDataF69;
import com.cydarex.protocol.tsr376.gdw.frame.afn12data.systemdata.FrameSystemHistoryQuantityDataF74;
import com.cydarex.protocol.tsr376.gdw.frame.afn12data.systemdata.FrameSystemHistoryQuantityDataF75;
import com.cydarex.protocol.tsr376.gdw.frame.afn12data.weather.FrameCurrentWeatherData;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameCompany;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameDev;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameDevRemainCost;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameLogin;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameSet;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameTerminal;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameTerminalLogin;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameTransit;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameUser;
import com.cydarex.protocol.tsr376.gdw.frame.passthrough.FramePassThroughDeviceControlFromTerminal;
import com.cydarex.protocol.tsr376.gdw.frame.remote.FrameAirLockState;
import com.cydarex.protocol.tsr376.gdw.frame.remote.FrameAirLockStateSet;
import com.cydarex.protocol.tsr376.gdw.frame.remote.FrameRemoteDeviceControl;
import com.cydarex.protocol.tsr376.gdw.frame.remote.FrameRemoteInfraredAirControl;
import com.cydarex.protocol.tsr376.gdw.frame.remote.FrameRemoteTerminalControl;
import com.cydarex.protocol.tsr376.gdw.frame.scene.FrameScene;
import com.cydarex.protocol.tsr376.gdw.frame.verification.FrameGetVerificationCode;
import com.cydarex.protocol.tsr376.gdw.frame.verification.FrameVerificationInfo;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.BusinessScene;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.weather.WeatherInfoProxy;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentLoad;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentSwitchState;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.KCurrentActivePowerCode;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventContainer;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.UserEventContainer;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;
import com.cydarex.protocol.tsr376.services.impl.code.down.DataQueryCodePower;
import com.cydarex.protocol.tsr376.services.impl.code.down.DataQueryCodePowerDay;
import com.cydarex.protocol.tsr376.services.impl.demand.DataQueryDemandDay;
import com.cydarex.protocol.tsr376.services.impl.demand.DataQueryDemandMonth;
import com.cydarex.protocol.tsr376.services.impl.demand.DataQueryDemandMonthTraverse;
import com.cydarex.protocol.tsr376.services.impl.state.DataQueryStateUnit;
import com.cydarex.protocol.tsr376.services.impl.usepower.DataQueryQuantity;
import com.cydarex.protocol.tsr376.services.impl.usepower.DataQueryQuantityPowerClass;
import com.cydarex.protocol.tsr376.services.impl.usepower.DataQueryQuantityPowerCustom;
import com.cydarex.protocol.tsr376.services.impl.usepower.DataQueryQuantityPowerDay;
import com.cydarex.protocol.tsr376.services.impl.usepower.DataQueryQuantityPowerMonth;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseData4406JsonPort;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataBase;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0A;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0C;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN10;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN00;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN12;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN13;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.protocol.vrf.data.VrfDataResult;
import com.cydarex.protocol.vrf.feiyi.data.FeiYiVrfAirConditionModel;
import com.cydarex.protocol.vrf.feiyi.frame.FeiYiAirConditionReadFrame;
import com.cydarex.protocol.vrf.feiyi.frame.FeiYiAirConditionWriteFrame;
import com.cydarex.protocol.vrf.frame.AirConditionReadFrame;
import com.cydarex.protocol.vrf.frame.AirConditionWriteSingleFrame;
import com.cydarex.protocol.vrf.frame.BaseVrfFrame;
import com.cydarex.remote.entity.AirLockState;
import com.cydarex.remote.entity.airgroup.TerminalDeviceTaskInfo;
import com.cydarex.remote.entity.infrared2.Infrared2CompleteStateEntity;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;
import com.cydarex.terminalconfig.entity.TerminalPowerMeterModel;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.JSONUtils;
import com.cydarex.uitils.SemProperties;
import com.cydarex.uitils.data.DataDevCollectUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.file.UserObjFileManager;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.Mlog;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Frames and replies are matched only through the FrameId registered in the inherited
 * sendingFrames map. The inherited client, responseFrames and dataQuery fields are shared by every
 * call made on one instance.
 */
public class   ServiceProtocolImpl extends DataServiceBase implements DataService {

    private static final String TAG = "ServiceProtocolImpl";
    /**
     * Session identity for outgoing frames: most request methods read loginResult.getIdNum() while
     * building their frame, so a null field makes them throw NullPointerException. It is replaced
     * by login on success, by setLoginResult, and by getCheckInfo after getSocketConfig.
     */
    private LoginResult loginResult;
    /**
     * Frame sequence counter, read and advanced only through nextPfc.
     */
    private byte pfc = 0;

    /**
     * Returns the current value and then increments it. Starting from 0, the calls yield 0, 1, 2
     * and so on; the call that returns 127 leaves the byte at -128 through overflow, so the
     * sequence wraps instead of growing.
     */
    public byte nextPfc() {
        return pfc++;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * Replaces the identity that later frames carry; getCheckInfo routes through here after
     * connecting to a company address.
     */
    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    /**
     * Connects to the server address and port configured in SemProperties. Any exception while
     * starting is printed and reported as false instead of propagating.
     */
    @Override
    public Boolean init() {
        Boolean result = false;
        try {
            result = start(SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /*
     * 发送数据
     * */
    public void sendData(DataFrame frame) {
        // Registers the frame under its id before sending, the same put-then-send order that every
        // request method below repeats inline, so the id is already in sendingFrames when the
        // bytes leave.
        final FrameId frameId = frame.getFrameId();
        sendingFrames.put(frameId, frame);
        client.sendData(frame.pack());
    }

    /**
     * 初始化
     *
     * @param ip   地址
     * @param port 端口
     */
    @Override
    public boolean init(String ip, short port) {
        // Delegates to the inherited start and passes its boolean on unchanged.
        return start(ip, port);

    }

    /**
     * @param ip   ip地址
     * @param port 端口
     * @param type 连接类型
     */
    @Override
    public boolean init(String ip, short port, int type) {
        // The type is passed to start as given: getSocketConfig uses 0 and getSocket4406Config
        // uses 1, both through startSync, which reads a true result as a link that is already up.
        return start(ip, port, type);
    }


    /**
     * Closes the client and then discards every registered outgoing frame and every stored reply.
     * Frames sent before close therefore have no entry left to match against.
     */
    @Override
    public void close() {
        client.close();
        responseFrames.clear();
        sendingFrames.clear();
    }

    @Override
    public LoginResult login(String account, String password) {
        // Passes 0L as the id number, so login does not read loginResult and can run before any
        // identity exists.
        FrameLogin frame = new FrameLogin(account, password, nextPfc(), 0L);
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());

        // Only the first reply in the returned list is examined.
        ResponseDataProt1 response = getResponse(frame.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN00) {
            // Only a successful AFN00 reply updates the field. An ErrorResponse leaves the
            // previous loginResult in place and returns a fresh failed result that carries the
            // error, and any other reply type returns null.
            loginResult = ((ResponseDataProt1AFN00) response).getLoginResult();
            return loginResult;
        } else if (response instanceof ErrorResponse) {
            ErrorResponse errorResponse = (ErrorResponse) response;
            LoginResult result = new LoginResult();
            result.setSuccess(false);
            result.setErrorResponse(errorResponse);
            return result;
        } else {
            return null;
        }
    }

    @Override
    public Boolean getVerificationCode(String phone) {
        // Returns false without sending anything when no user is stored in the archive; otherwise
        // the archived user id and loginResult's id number go into the frame.
        UserBase userBase = ArchiveUtils.getUser();
        if (userBase == null) {
            return false;
        }
        FrameGetVerificationCode frame = new FrameGetVerificationCode(userBase.getId(), phone, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN00) {
            // The outcome is the isOk flag of the reply's Result. A reply of any other type gives
            // false rather than an exception.
            return ((ResponseDataProt1AFN00) response).getResult().isOk();
        }
        return false;
    }


    @Override
    public Boolean phoneNumVerification(String phone, String verificationCode) {
        // Same shape as getVerificationCode: a missing archived user gives false, and only an
        // AFN00 reply can give true.
        UserBase userBase = ArchiveUtils.getUser();
        if (userBase == null) {
            return false;
        }
        FrameVerificationInfo frameVerificationInfo = new FrameVerificationInfo(userBase.getId(), phone, verificationCode, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frameVerificationInfo.getFrameId(), frameVerificationInfo);
        client.sendData(frameVerificationInfo.pack());
        ResponseDataProt1 response = getResponse376Data(frameVerificationInfo.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN00) {
            return ((ResponseDataProt1AFN00) response).getResult().isOk();
        }
        return false;
    }

    @Override
    public LoginResult terminalLogin(long terminalId) {
        // Starts as a blank result that each branch fills before returning.
        LoginResult result = new LoginResult();
        // Built with 0 in place of the id number, like login, so the loginResult field is not read
        // here.
        FrameTerminalLogin frame = new FrameTerminalLogin(nextPfc(), 0, terminalId);
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN00) {
            ResponseDataProt1AFN00 afn00Response = (ResponseDataProt1AFN00) response;
            if (afn00Response.getResult() != null) {
                // This local shadows the loginResult field; terminalLogin never changes the field.
                Result loginResult = afn00Response.getResult();
                // Success requires the acknowledgment to concern AFN 0x02 with Fn 0x03; only then
                // is the per-unit map consulted.
                if (loginResult.getAfn() == 0x02 && loginResult.getFn() == 0x03) {
                    // Looks up the entry for Pn 0, Fn 1. A missing entry or a false value gives
                    // success true with ok false, while TRUE gives both true.
                    if (Boolean.TRUE.equals(loginResult.getResultsMap().get(new PnFn((short) 0, (short) 1)))) {
                        result.setSuccess(true);
                        result.setOk(true);
                        return result;
                    } else {
                        result.setSuccess(true);
                        result.setOk(false);
                        return result;
                    }
                }
            }
        } else if (response instanceof ErrorResponse) {
            ErrorResponse errorResponse = (ErrorResponse) response;
            result.setSuccess(false);
            result.setErrorResponse(errorResponse);
            return result;
        }
        // Reached for an AFN00 reply with a null Result, an acknowledgment for another AFN/Fn
        // pair, or any reply type that is neither AFN00 nor ErrorResponse; all of these become
        // OTHERERROR.
        result.setSuccess(false);
        result.setErrorResponse(new ErrorResponse(ErrorResponse.ErrorType.OTHERERROR));
        return result;
    }

    @Override
    public UserBase getUser(long userId) {
        // Unlike the login family, archive reads throw DataErrorException for any reply that is
        // not AFN12.
        FrameUser frame = new FrameUser(userId, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            return ((ResponseDataProt1AFN12) response).getUser();
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Company getCompany(long companyId) {
        FrameCompany frame = new FrameCompany(companyId, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            final Company company = ((ResponseDataProt1AFN12) response).getCompany();
            //用户类型不为 0 时尝试载入本地归档
            if (ArchiveUtils.getUser().getType() != 0) {
                // checkArchiveValid receives the company id and the update time from the fresh
                // reply. A non-null copy is used only when SemProperties allows local archive
                // loading.
                Company comp = UserObjFileManager.checkArchiveValid(App.getInstance(), company.getId(), company.getUpdTime());
                if (null != comp && SemProperties.getInstance().isLoadLocalArchive()) {
                    Mlog.logd("Company", company.getName() + "--本地载入");
                    // The local copy runs analysisEntity instead of fetchChilds and is returned
                    // without writing anything back to the archive file.
                    comp.analysisEntity();
                    return comp;
                }
            }
            // Reached when the user type is 0, no valid local copy exists, or local loading is
            // off. Children are fetched before the archive file is written.
            company.fetchChilds();
            // 写入本地归档
            UserObjFileManager.writeArchiveObjFile(company, App.getInstance(), company.getId());
            return company;
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Transit getTransit(long transitId, long companyId) {
        FrameTransit frame = new FrameTransit(transitId, companyId, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            final Transit transit = ((ResponseDataProt1AFN12) response).getTransit();
            // fetchChilds runs on the transit before it is returned; getSet does the same, while
            // getTerminal, getDevice and getUser return the reply object as it is.
            transit.fetchChilds();
            return transit;
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Set getSet(long setId, long parentId) {
        FrameSet frame = new FrameSet(setId, parentId, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            final Set getSet = ((ResponseDataProt1AFN12) response).getSet();
            getSet.fetchChilds();
            return getSet;
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Terminal getTerminal(long companyId, long terminalId) {
        // Terminal read addressed by company id and terminal id. getTerminalState sends this same
        // frame type to learn the online flag.
        FrameTerminal frame = new FrameTerminal(companyId, terminalId, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            final Terminal terminal = ((ResponseDataProt1AFN12) response).getTerminal();
            return terminal;
        } else {
            throw new DataErrorException();
        }
    }

    //获取终端中的仪表配置信息
    @Override
    public TerminalPowerMeterModel getInstrumentInfoFromTerminal(long deviceId) {
        // Confirms the device is bound and its terminal online before a frame is built. An unbound
        // device throws KDeviceUnBindTerminalException from the helper, and an offline terminal
        // throws TerminalOffLineException.
        if (!getTerminalStateByDeviceId(deviceId)) {
            throw new TerminalOffLineException();
        }
        // requireNonNull turns a device id missing from the archive into a NullPointerException
        // before any frame exists.
        FrameInstrumentConfig frame = new FrameInstrumentConfig(Objects.requireNonNull(ArchiveUtils.getDevice(deviceId)), nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataPort1AFN0A)) {
            final ResponseDataPort1AFN0A model = ((ResponseDataPort1AFN0A) response);
            // Combines the instrument type, collector configuration and base parameter
            // configuration from the AFN0A reply into one model.
            TerminalPowerMeterModel terminalPowerMeterModel = new TerminalPowerMeterModel(model.getTerminalInstrumentTypeModel(), model.getTerminalCollectorConfigModel(), model.getTerminalDeviceBaseParameterConfigModel());
            return terminalPowerMeterModel;
        } else {
            throw new DataErrorException();
        }
    }

    //获取终端中的仪表调度配置信息
    @Override
    public TerminalDeviceTaskInfo getDeviceTaskInfoFromTerminal(long deviceId) {
        if (!getTerminalStateByDeviceId(deviceId)) {
            throw new TerminalOffLineException();
        }
        FrameDeviceTaskParameterConfig frame = new FrameDeviceTaskParameterConfig(Objects.requireNonNull(ArchiveUtils.getDevice(deviceId)), nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataPort1AFN0A)) {
            final ResponseDataPort1AFN0A model = ((ResponseDataPort1AFN0A) response);
            // Each of the three maps in the reply is read with deviceId as key; a map without that
            // key contributes null to the resulting info object.
            TerminalDeviceTaskInfo deviceTaskInfo = new TerminalDeviceTaskInfo(
                    model.getTerminalDeviceTotalTaskParameterConfigModelMap().get(deviceId),
                    model.getTerminalDeviceTaskOpenConfigModelHashMap().get(deviceId),
                    model.getTerminalDeviceTaskParameterConfigModelMap().get(deviceId));
            return deviceTaskInfo;
        } else {
            throw new DataErrorException();
        }
    }

    /**
     * 设置下发仪表配置信息
     */
    @Override
    public boolean setInstrumentInfoToServer(long deviceId, SystemPowerMeterModel meterModel) {
        Device device = ArchiveUtils.checkDevice(deviceId);
        // The archive change is addressed with the device's parent company id and is acknowledged
        // with AFN13, unlike the terminal-side set below, which expects AFN00. No terminal-online
        // check is made here.
        FrameInstrumentConfigArchiveModify frame = new FrameInstrumentConfigArchiveModify(deviceId, device.getParentCompany().getId(), meterModel, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN13)) {
            final ResponseDataProt1AFN13 model = ((ResponseDataProt1AFN13) response);
            return model.getResult().isOk();
        } else {
            throw new DataErrorException();
        }
    }

    //设置下发仪表信息给终端
    @Override
    public boolean setInstrumentInfoToTerminal(long deviceId, TerminalPowerMeterModel model) {
        // Resolves the terminal through checkDevice and getParentTerm, then asks the server
        // whether it is online; an offline terminal throws before any frame is built.
        long terminalId = ArchiveUtils.checkDevice(deviceId).getParentTerm().getId();
        if (!getTerminalState(terminalId)) {
            throw new TerminalOffLineException();
        }
        // This constructor takes the id number before the sequence number, the reverse of most
        // frames in this class.
        FrameInstrumentConfigSet frame = new FrameInstrumentConfigSet(Objects.requireNonNull(ArchiveUtils.getDevice(deviceId)), model, loginResult.getIdNum(), nextPfc());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN00)) {
            final ResponseDataProt1AFN00 responseResult = ((ResponseDataProt1AFN00) response);
            return responseResult.getResult().isOk();
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Device getDevice(long deviceId, long companyId) {
        // Plain device archive read: an AFN12 reply yields the device as it is, and anything else
        // throws DataErrorException.
        FrameDev frame = new FrameDev(deviceId, companyId, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            return ((ResponseDataProt1AFN12) response).getDevice();
        } else {
            throw new DataErrorException();
        }
    }

    /**
     * 查询历史电量
     *
     * @param devIds    仪表id
     * @param startDate  开始时间
     * @param endDate    结束时间
     * @param queryType  查询类型，8 为剩余电量剩余金额
     */
    @Override
    public DataDevCollect getHisDataPower(List<Long> devIds, Date startDate, Date endDate, int queryType) {
        // Declared locally here, unlike the other query methods, which assign the inherited
        // dataQuery field.
        DataQueryBase dataQuery;
        // Types 1, 0, 8 and -1 use DataQueryCodePower, and every other type uses the day variant.
        // getDeviceNewRemainInfo calls this with type 8 and today's date as both bounds.
        if (queryType == 1 || queryType == 0 || queryType == 8 || queryType == -1) {
            dataQuery = new DataQueryCodePower(this);
        } else {
            dataQuery = new DataQueryCodePowerDay(this);
        }
        DataDevCollect dataDevCollect;
        QueryConditionCode condition = (QueryConditionCode) dataQuery.getCondition();
        condition.setDevIds(devIds);
        // Both bounds are cut to day precision, so the time of day in either Date is dropped.
        condition.setTimeStart(DateUtils.format(startDate, "yyyy-MM-dd"));
        condition.setTimeEnd(DateUtils.format(endDate, "yyyy-MM-dd"));
        condition.setType(queryType);
        condition.setTimeFormat("yyyy-MM-dd");
        // Sets the condition's maximum count to 96 before the query runs.
        condition.setMaxCnt(96);
        // Every condition setter above runs before queryData, and exceptions from queryData reach
        // the caller unchanged.
        dataDevCollect = dataQuery.queryData();
        return dataDevCollect;
    }

    @Override
    public DataDevCollect getQuantityPower(List<Long> devIds, Date startDate, Date endDate, int queryType, int maxNum) {
        // The switch here only settles the time pattern for formatting the Date bounds, because
        // doGetQuantityPower selects the query object again from the same queryType. Types outside
        // 0 to 4 return null before any query.
        String format;
        switch (queryType) {
            case 0:
                dataQuery = new DataQueryQuantityPowerMonth(this);
                format = "yyyy-MM";
                break;
            case 1:
                dataQuery = new DataQueryQuantityPowerDay(this);
                format = "yyyy-MM-dd";
                break;
            case 2:
                dataQuery = new DataQueryQuantity(this);
                format = "yyyy-MM-dd HH";
                break;
            case 3:
                dataQuery = new DataQueryQuantityPowerCustom(this);
                format = "yyyy-MM-dd HH:mm";
                break;
            case 4:
                dataQuery = new DataQueryQuantityPowerClass(this);
                format = "yyyy-MM-dd HH:mm";
                break;
            default:
                return null;

        }
        // Formats both dates with the chosen pattern and passes 1 as the class number and maxNum
        // as the retry count. For type 1 each Date becomes a yyyy-MM-dd string; for type 2 the
        // hour is kept as yyyy-MM-dd HH.
        return doGetQuantityPower(devIds, DateUtils.dateToString(startDate, format), DateUtils.dateToString(endDate, format), queryType, 1, maxNum);
    }

    /**
     * 查询用电量
     *
     * @param devIds     仪表集合
     * @param startDate  开始时间
     * @param endDate    结束时间
     * @param queryType  0 月,1 日,2 小时,3 自定义,4 分时
     */
    @Override
    public DataDevCollect getQuantityPower(List<Long> devIds, Date startDate, Date endDate, int queryType) {
        // Delegates with maxNum -1, which doGetQuantityPower stores as the retry count.
        return getQuantityPower(devIds, startDate, endDate, queryType, -1);
    }

    /**
     * The pfc parameter here is not a frame sequence number: it is written to the condition
     * through setClassNum.
     */
    @Override
    public DataDevCollect getQuantityPower(List<Long> devIds, String startTime, String endTime, int queryType, int pfc) {
        ULog.iTag(TAG, queryType + "QuantityPower");
        String format;
        DataDevCollect.DataTimeType dataTimeType;
        // Each type picks its query class, the pattern the string bounds are expected in, and the
        // DataTimeType stamped on the result. Types 0 to 4 map to month, day, hour, custom and
        // class, and any other value returns null.
        switch (queryType) {
            case 0:
                dataQuery = new DataQueryQuantityPowerMonth(this);
                format = "yyyy-MM";
                dataTimeType = DataDevCollect.DataTimeType.MONTH;
                break;
            case 1:
                dataQuery = new DataQueryQuantityPowerDay(this);
                format = "yyyy-MM-dd";
                dataTimeType = DataDevCollect.DataTimeType.DAY;
                break;
            case 2:
                dataQuery = new DataQueryQuantity(this);
                format = "yyyy-MM-dd HH";
                dataTimeType = DataDevCollect.DataTimeType.HOUR;
                break;
            case 3:
                dataQuery = new DataQueryQuantityPowerCustom(this);
                format = "yyyy-MM-dd HH:mm";
                dataTimeType = DataDevCollect.DataTimeType.CUSTOM;
                break;
            case 4:
                dataQuery = new DataQueryQuantityPowerClass(this);
                format = "yyyy-MM-dd HH:mm";
                dataTimeType = DataDevCollect.DataTimeType.CLASS;
                break;
            default:
                return null;

        }
        DataDevCollect dataDevCollect;
        QueryConditionQuantity condition = (QueryConditionQuantity) dataQuery.getCondition();
        condition.setClassNum(pfc);
        condition.setDevIds(devIds);
        condition.setTimeStart(startTime);
        condition.setTimeEnd(endTime);
        condition.setType(queryType);
        condition.setTimeFormat(format);
        // Exceptions from queryData propagate; getQuantityPowerMerge wraps this call to catch
        // KSemException.
        dataDevCollect = dataQuery.queryData();
        if (dataDevCollect != null) {
            dataDevCollect.setTimeType(dataTimeType);
            // The result is stamped with the condition's dateStart and dateEnd, read back after
            // the query ran, rather than with the raw start and end strings.
            dataDevCollect.setTimeStart(condition.dateStart);
            dataDevCollect.setTimeEnd(condition.dateEnd);
        }
        return dataDevCollect;
    }

    //返回时间面板时间  修改内部返回设置
    private DataDevCollect doGetQuantityPower(List<Long> devIds,
                                              String startTime,
                                              String endTime,
                                              int queryType, int pfc, int maxNum) {
        // Same type selection and result stamping as the public String variant, with one extra
        // step: maxNum is written as the retry count.
        ULog.iTag(TAG, queryType + "QuantityPower");
        String format;
        DataDevCollect.DataTimeType dataTimeType;
        switch (queryType) {
            case 0:
                dataQuery = new DataQueryQuantityPowerMonth(this);
                format = "yyyy-MM";
                dataTimeType = DataDevCollect.DataTimeType.MONTH;
                break;
            case 1:
                dataQuery = new DataQueryQuantityPowerDay(this);
                format = "yyyy-MM-dd";
                dataTimeType = DataDevCollect.DataTimeType.DAY;
                break;
            case 2:
                dataQuery = new DataQueryQuantity(this);
                format = "yyyy-MM-dd HH";
                dataTimeType = DataDevCollect.DataTimeType.HOUR;
                break;
            case 3:
                dataQuery = new DataQueryQuantityPowerCustom(this);
                format = "yyyy-MM-dd HH:mm";
                dataTimeType = DataDevCollect.DataTimeType.CUSTOM;
                break;
            case 4:
                dataQuery = new DataQueryQuantityPowerClass(this);
                format = "yyyy-MM-dd HH:mm";
                dataTimeType = DataDevCollect.DataTimeType.CLASS;
                break;
            default:
                return null;

        }
        DataDevCollect dataDevCollect;
        QueryConditionQuantity condition = (QueryConditionQuantity) dataQuery.getCondition();
        condition.setClassNum(pfc);
        condition.setDevIds(devIds);
        condition.setTimeStart(startTime);
        condition.setTimeEnd(endTime);
        condition.setType(queryType);
        condition.setTimeFormat(format);
        // This line is the only difference from the public String variant; -1 arrives here from
        // the four-argument getQuantityPower.
        condition.setRetryCount(maxNum);
        dataDevCollect = dataQuery.queryData();
        if (dataDevCollect != null) {
            dataDevCollect.setTimeType(dataTimeType);
            dataDevCollect.setTimeStart(condition.dateStart);
            dataDevCollect.setTimeEnd(condition.dateEnd);
        }
        return dataDevCollect;
    }

    /**
     * 查询用水量
     *
     * @param devIds     仪表集合
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param queryType  0 月,1 日,2 小时,3 自定义,4 分时
     */
    @Override

    public DataDevCollect getQuantityWater(List<Long> devIds, String startTime,
                                           String endTime, int queryType) {
        // Uses the same power query classes and type mapping as getQuantityPower. The class number
        // is not set here, so the condition keeps the value its new query object starts with.
        Mlog.loge(TAG, queryType + "QuantityWater");
        String format;
        DataDevCollect.DataTimeType dataTimeType;
        switch (queryType) {
            case 0:
                dataQuery = new DataQueryQuantityPowerMonth(this);
                format = "yyyy-MM";
                dataTimeType = DataDevCollect.DataTimeType.MONTH;
                break;
            case 1:
                dataQuery = new DataQueryQuantityPowerDay(this);
                format = "yyyy-MM-dd";
                dataTimeType = DataDevCollect.DataTimeType.DAY;
                break;
            case 2:
                dataQuery = new DataQueryQuantity(this);
                format = "yyyy-MM-dd HH";
                dataTimeType = DataDevCollect.DataTimeType.HOUR;
                break;
            case 3:
                dataQuery = new DataQueryQuantityPowerCustom(this);
                format = "yyyy-MM-dd HH:mm";
                dataTimeType = DataDevCollect.DataTimeType.CUSTOM;
                break;
            case 4:
                dataQuery = new DataQueryQuantityPowerClass(this);
                format = "yyyy-MM-dd HH:mm";
                dataTimeType = DataDevCollect.DataTimeType.CLASS;
                break;
            default:
                return null;

        }
        DataDevCollect dataDevCollect = null;
        QueryConditionQuantity condition = (QueryConditionQuantity) dataQuery.getCondition();
        condition.setDevIds(devIds);
        condition.setTimeStart(startTime);
        condition.setTimeEnd(endTime);
        condition.setType(queryType);
        condition.setTimeFormat(format);
        try {
            dataDevCollect = dataQuery.queryData();
        } catch (KSemException e) {
            e.printStackTrace();
        }
        if (dataDevCollect != null) {
            dataDevCollect.setTimeType(dataTimeType);
            dataDevCollect.setTimeStart(condition.dateStart);
            dataDevCollect.setTimeEnd(condition.dateEnd);
        }
        return dataDevCollect;
    }

    /**
     * 查询用电量 数据项合并，去除同一时间多条
     */
    @Override
    public DataDevCollect getQuantityPowerMerge(List<Long> devIds, String startTime, String endTime, int queryType) {
        DataDevCollect dataDevCollect = null;
        try {
            // Passes 1 as the class number; a KSemException is logged and leaves the result null.
            dataDevCollect = getQuantityPower(devIds, startTime, endTime, queryType, 1);
        } catch (KSemException e) {
            ULog.eTag(TAG, e);
        }
        if (dataDevCollect != null) {
            // mergeQuantity runs on the same object that is then returned, and only when the query
            // produced one.
            dataDevCollect.mergeQuantity();
        }
        return dataDevCollect;
    }

    /**
     * 查询购电记录
     *
     * @param devId     仪表Id
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param queryType 查询类型
     */
    @Override
    public DataDevCollect getBuyElectricityInfo(List<Long> devId, String startTime, String endTime, int queryType) {
        // Uses the code query with both the pn and fn lists set to null, so only the ids, bounds
        // and type shape the request.
        dataQuery = new DataQueryCodePower(this);
        DataDevCollect dataDevCollect = null;
        QueryConditionCode condition = (QueryConditionCode) dataQuery.getCondition();
        condition.setDevIds(devId);
        condition.setTimeStart(startTime);
        condition.setTimeEnd(endTime);
        condition.setType(queryType);
        condition.setTimeFormat("yyyy-MM-dd hh:mm");
        condition.setPnList(null);
        condition.setFnList(null);
        try {
            dataDevCollect = dataQuery.queryData();
        } catch (KSemException e) {
            e.printStackTrace();
        }
        if (dataDevCollect != null) {
            // Tags the result with the string getBuyElectricityInfo as its data type; the state
            // queries use powerState and getHisDemand uses DEMAND.
            dataDevCollect.setDataType("getBuyElectricityInfo");
        }
        return dataDevCollect;
    }

    @Override
    public DataDevCollect getHisStateNotThrowSemException(List<Long> devIds, String startTime, String endTime, int queryType, List<Integer> fnList) {
        // Unlike getHisState, the pattern is always yyyy-MM-dd, no maximum count is set, and a
        // KSemException is logged and yields null.
        Mlog.logd(TAG, "HisStateFn");
        DataDevCollect dataDevCollect = null;
        dataQuery = new DataQueryStateUnit(this);
        QueryConditionState condition = (QueryConditionState) dataQuery.getCondition();
        condition.setDevIds(devIds);
        condition.setTimeStart(startTime);
        condition.setTimeEnd(endTime);
        condition.setType(queryType);
        condition.setTimeFormat("yyyy-MM-dd");
        condition.setPnList(null);
        condition.setFnList(fnList);
        try {
            dataDevCollect = dataQuery.queryData();
        } catch (KSemException e) {
            Mlog.loge(TAG, e);
        }

        if (dataDevCollect != null) {
            dataDevCollect.setDataType("powerState");
        }

        return dataDevCollect;
    }

    /**
     * 查询历史状态数据项
     *
     * @param devIds    仪表id
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param queryType  查询类型
     * @param fnList     查询数据单元集合
     */
    @Override
    public DataDevCollect getHisState(List<Long> devIds, String startTime,
                                      String endTime, int queryType, List<Integer> fnList, int maxCnt) {
        Mlog.logd(TAG, "HisStateFn");
        dataQuery = new DataQueryStateUnit(this);
        QueryConditionState condition = (QueryConditionState) dataQuery.getCondition();
        condition.setDevIds(devIds);
        condition.setTimeStart(startTime);
        condition.setTimeEnd(endTime);
        condition.setType(queryType);
        // Type 2 takes date-only bounds; every other type expects minutes as well, for example
        // type 1 with yyyy-MM-dd HH:mm.
        if (queryType == 2) {
            condition.setTimeFormat("yyyy-MM-dd");
        } else {
            condition.setTimeFormat("yyyy-MM-dd HH:mm");
        }
        condition.setPnList(null);
        condition.setFnList(fnList);
        condition.setMaxCnt(maxCnt);
        // Exceptions from queryData propagate to the caller here.
        DataDevCollect dataDevCollect = dataQuery.queryData();
        if (dataDevCollect != null) {
            dataDevCollect.setDataType("powerState");
        }
        return dataDevCollect;
    }

    @Override
    public DataDevCollect getHisState(List<Long> devIds, Date startDate,
                                      Date endDate, int queryType, List<Integer> fnList, int maxCnt) {
        Mlog.logd(TAG, "HisStateFn");
        dataQuery = new DataQueryStateUnit(this);
        String format;
        // The same pattern both formats the Date bounds and becomes the condition's time format,
        // so the two always agree.
        if (queryType == 2) {
            format = "yyyy-MM-dd";
        } else {
            format = "yyyy-MM-dd HH:mm";
        }
        QueryConditionState condition = (QueryConditionState) dataQuery.getCondition();
        condition.setDevIds(devIds);
        condition.setTimeStart(DateUtils.dateToString(startDate, format));
        condition.setTimeEnd(DateUtils.dateToString(endDate, format));
        condition.setType(queryType);
        condition.setTimeFormat(format);
        condition.setPnList(null);
        condition.setFnList(fnList);
        condition.setMaxCnt(maxCnt);
        DataDevCollect dataDevCollect = dataQuery.queryData();
        if (dataDevCollect != null) {
            dataDevCollect.setDataType("powerState");
        }
        return dataDevCollect;
    }

    @Override
    public DataDevCollect getHisState(List<Long> devIds, String startTime, String endTime, int type, List<Integer> fnList) {
        Mlog.logd(TAG, "HisStateFn");
        // This check runs before any query object is built. A list containing 0x024F yields null,
        // and a null fnList throws NullPointerException at this call.
        if (fnList.contains(0x024F)) { //该数据单元不在此查询
            return null;
        }
        dataQuery = new DataQueryStateUnit(this);
        QueryConditionState condition = (QueryConditionState) dataQuery.getCondition();
        condition.setDevIds(devIds);
        condition.setTimeStart(startTime);
        condition.setTimeEnd(endTime);
        condition.setType(type);
        condition.setTimeFormat("yyyy-MM-dd");
        condition.setPnList(null);
        condition.setFnList(fnList);
        DataDevCollect dataDevCollect = dataQuery.queryData();
        if (dataDevCollect != null) {
            dataDevCollect.setDataType("powerState");
        }
        return dataDevCollect;
    }


    /**
     * 查询历史事件，任一查询失败时返回 null
     *
     * @param companyIds  查询对象id
     * @param startDate   开始时间
     * @param endDate     结束时间
     */
    @Override
    public EventContainer getHisCompanyEvent(List<Long> companyIds, Date startDate, Date endDate) {
        Mlog.loge(TAG, "HisEvent");
        EventContainer eventContainer = new EventContainer();
        for (Long companyId : companyIds) {
            // One frame per company, each with trailing argument 2, and every reply's events are
            // appended to one container. An empty id list returns an empty container without
            // sending anything.
            FrameComEvent frame = new FrameComEvent(companyId, startDate, endDate, nextPfc(), loginResult.getIdNum(), 2);
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
            if ((response instanceof ResponseDataProt1AFN12)) {
                final EventContainer currentEventContainer = ((ResponseDataProt1AFN12) response).getEventContainer();
                eventContainer.addEventList(currentEventContainer.getEventList());
            } else {
                return null;
            }
        }
        return eventContainer;
    }

    @Override
    public UserEventContainer getHisUserEvent(Long userId, String startDate, String endDate) {
        Mlog.loge(TAG, "HisUserEvent");
        // Trailing argument 3 here, against 2 for company event lists and 1 for event counts, and
        // the dates travel as strings.
        FrameUserEvent frame = new FrameUserEvent(userId, startDate, endDate, nextPfc(), loginResult.getIdNum(), 3);
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            final UserEventContainer container = ((ResponseDataProt1AFN12) response).getEventContainerUser();
            return container;
        } else {
            return null;
        }
    }

    @Override
    public int getHisEventNumber(List<Long> devIds, Date startDate, Date endDate) {
        Mlog.loge(TAG, "HisEventNumber");
        // Each pass of the loop returns, so only the first id's reply is read: its event count for
        // AFN12, otherwise -1. An empty list also gives -1.
        for (Long deviceId : devIds) {
            FrameComEvent frame = new FrameComEvent(deviceId, startDate, endDate, nextPfc(), loginResult.getIdNum(), 1);
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
            if ((response instanceof ResponseDataProt1AFN12)) {
                return ((ResponseDataProt1AFN12) response).getEventCount();
            } else {
                return -1;
            }
        }
        return -1;
    }

    /**
     * 获取连接结果
     */
    @Override
    public Boolean getConnectResult() {
        // Reports the inherited getConnect flag; startSync reads its final outcome through this
        // method.
        return getConnect();
    }

    /**
     * 上传定位信息
     */
    @Override
    public boolean uploadLocation(long userId, Date uploadTime, LocationModel uploadLocation, long nId) {
        Mlog.loge(TAG, "uploadLocation");
        // This frame carries nId instead of loginResult's id number, so uploading does not read
        // the session field. Any reply other than AFN00 gives false.
        FrameLocationUp frame = new FrameLocationUp(userId, uploadTime, nextPfc(), uploadLocation, nId);
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN00)) {
            final ResponseDataProt1AFN00 responseResult = ((ResponseDataProt1AFN00) response);
            return responseResult.getResult().isOk();
        } else {
            return false;
        }
    }

    @Override
    public LocationInfoContainer queryLocation(long userId, Date startDate, Date endDate, long nId) {
        Mlog.loge(TAG, "queryLocation");
        FrameLocationDown frame = new FrameLocationDown(userId, startDate, endDate, nextPfc(), nId);
        sendingFrames.put(frame.getFrameId(), frame);
        // Also keyed by nId. The bytes are packed once, logged, and then that same array is sent.
        byte[] bytes = frame.pack();
        Mlog.logd("LocationInfoContainer", Arrays.toString(bytes));
        client.sendData(bytes);
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            final LocationInfoContainer container = ((ResponseDataProt1AFN12) response).getLocationContainer();
            return container;
        } else {
            return null;
        }
    }


    /**
     * 需量抄读
     */
    @Override
    public DataDevCollect getHisDemand(List<Long> devIds, String startTime, String endTime, int queryType) {
        Mlog.logd(TAG, "getHisDemand");
        // Type 1 selects daily demand, 3 the monthly traverse query, and any other value the
        // monthly query; all of them use yyyy-MM-dd bounds.
        if (queryType == 1) {
            dataQuery = new DataQueryDemandDay(this);//日
        } else if (queryType == 3) {
            dataQuery = new DataQueryDemandMonthTraverse(this);
        } else {
            dataQuery = new DataQueryDemandMonth(this); //月
        }
        QueryConditionDemand condition = (QueryConditionDemand) dataQuery.getCondition();
        condition.setDevIds(devIds);
        condition.setTimeStart(startTime);
        condition.setTimeEnd(endTime);
        condition.setType(queryType);
        condition.setTimeFormat("yyyy-MM-dd");
        DataDevCollect dataDevCollect = dataQuery.queryData();
        if (dataDevCollect != null) {
            dataDevCollect.setDataType("DEMAND");
        }
        return dataDevCollect;

    }

    @Override
    public Boolean upMeterCodeTerminal(List<Long> devIds, List<Map<Short, JSONObject>> dataList) {
        Mlog.logd(TAG, "upMeterCode");
        // devIds and dataList are parallel, so entry i of dataList belongs to device i. Ids not in
        // the archive are skipped. The first device found is sent and true is returned at once
        // without reading a reply, and finding none gives false.
        for (int i = 0; i < devIds.size(); i++) {
            Device device = ArchiveUtils.getDevice(devIds.get(i));
            if (device != null) {
                FrameTerminalMeterCodeUp frame = new FrameTerminalMeterCodeUp(nextPfc(), dataList.get(i), device);
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());
                return true;
            }
        }
        return false;
    }

    /**
     * 销毁连接
     */
    @Override
    public void cancelNetty() {
        // Delegates to the inherited cancleTask.
        cancleTask();
    }

    /**
     * 查询历史事件，任一查询失败时抛出异常
     *
     * @param companyIds  查询对象id
     * @param startDate   开始时间
     * @param endDate     结束时间
     */
    @Override
    public EventContainer getHisEvent(List<Long> companyIds, Date startDate, Date endDate) {
        EventContainer eventContainer = new EventContainer();
        for (Long companyId : companyIds) {
            // Same per-company frames with argument 2 as getHisCompanyEvent. A failed reply
            // throws, and events already gathered from earlier companies are dropped with it.
            FrameComEvent frame = new FrameComEvent(companyId, startDate, endDate, nextPfc(), loginResult.getIdNum(), 2);
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
            if ((response instanceof ResponseDataProt1AFN12)) {
                final EventContainer currentEventContainer = ((ResponseDataProt1AFN12) response).getEventContainer();
                eventContainer.addEventList(currentEventContainer.getEventList());
            } else {
                throw new DataErrorException();
            }
        }
        return eventContainer;
    }

    @Override
    public Boolean controlAirDevice(Long deviceId, int controlType) {
        Device device = ArchiveUtils.getDevice(deviceId);
        // A device missing from the archive yields false, but an offline terminal or a non-AFN00
        // reply throws.
        if (device != null) {
            // getParentTerm is dereferenced directly, so the device must be bound to a terminal.
            long terminalId = device.getParentTerm().getId();
            if (!getTerminalState(terminalId)) {
                throw new TerminalOffLineException();
            }
            FrameRemoteDeviceControl frame = new FrameRemoteDeviceControl(device, controlType, nextPfc(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
            if ((response instanceof ResponseDataProt1AFN00)) {
                final ResponseDataProt1AFN00 responseResult = ((ResponseDataProt1AFN00) response);
                return responseResult.getResult().isOk();
            } else {
                throw new DataErrorException();
            }
        }
        return false;
    }

    @Override
    public List<byte[]> passthrough(Long deviceId, byte[] data) {
        // Sends data unchanged inside a pass-through frame and returns the device's raw reply
        // packets. A missing device, an offline terminal, a wrong reply type or an empty packet
        // list each throws.
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device == null) {
            throw new DeviceUnavailableErrorException();
        }
        long terminalId = device.getParentTerm().getId();
        if (!getTerminalState(terminalId)) {
            throw new TerminalOffLineException();
        }
        FramePassThroughDeviceControlFromTerminal frame = new FramePassThroughDeviceControlFromTerminal(device, data, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataPort1AFN10)) {
            List<byte[]> responseData = ((ResponseDataPort1AFN10) response).getPassData();
            if (KArrayUtils.isEmpty(responseData)) {
                throw new DataErrorException();
            } else {
                return responseData;
            }

        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Boolean controlInfrared2AirDevice(Long deviceId, Infrared2CompleteStateEntity entity) {
        // Same flow as controlAirDevice, with an infrared state entity in place of a control type.
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device != null) {
            long terminalId = device.getParentTerm().getId();
            if (!getTerminalState(terminalId)) {
                throw new TerminalOffLineException();
            }
            FrameRemoteInfraredAirControl frame = new FrameRemoteInfraredAirControl(device, entity, nextPfc(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
            if ((response instanceof ResponseDataProt1AFN00)) {
                final ResponseDataProt1AFN00 responseResult = ((ResponseDataProt1AFN00) response);
                return responseResult.getResult().isOk();
            } else {
                throw new DataErrorException();
            }
        }
        return false;
    }

    @Override
    public Boolean controlTerminal(Long terminalId, int type, int value) {
        // Addresses a terminal rather than a device and makes no online check, unlike the device
        // controls. An unknown terminal gives false.
        Terminal terminal = ArchiveUtils.getTerminal(terminalId);
        if (terminal != null) {
            FrameRemoteTerminalControl frame = new FrameRemoteTerminalControl(terminal, type, value, nextPfc(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
            if ((response instanceof ResponseDataProt1AFN00)) {
                final ResponseDataProt1AFN00 responseResult = ((ResponseDataProt1AFN00) response);
                return responseResult.getResult().isOk();
            } else {
                throw new DataErrorException();
            }
        }
        return false;
    }

    @Override
    public Boolean controlCapDogDevice(Long deviceId, int action) {
        // Builds a device-level command, wraps it in a pass-through frame to the device's
        // terminal, and decodes the first returned packet as the acknowledgment.
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device == null) {
            return false;
        }
        long terminalId = device.getParentTerm().getId();
        if (!getTerminalState(terminalId)) {
            throw new TerminalOffLineException();
        }
        // The device must be a Power, or the cast throws ClassCastException. A null or empty
        // packed command returns false before anything is sent.
        byte[] data = new FrameControlKr((Power) device, action).pack();
        if (data == null || data.length == 0) {
            Mlog.logd("controlCapDogDevice", "透传信息为空");
            return false;
        }
        FramePassThroughDeviceControlFromTerminal frame = new FramePassThroughDeviceControlFromTerminal(device, data, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataPort1AFN10)) {
            List<byte[]> passBytes = ((ResponseDataPort1AFN10) response).getPassData();
            if (KArrayUtils.isEmpty(passBytes)) {
                throw new DataErrorException();
            }
            // Only the first packet is decoded; any further packets are ignored.
            byte[] kCapDogDeviceCallBack = passBytes.get(0);
            return CapDogUtils.unpackAckData(kCapDogDeviceCallBack);
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Boolean controlPowerDevice(Long deviceId, int action, String auth1, String auth2) {
        // Same pass-through flow as controlCapDogDevice, but it uses the power09 control frame
        // with both auth strings and decodes the reply with Power09FrameDecoder.
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device == null) {
            return false;
        }
        long terminalId = device.getParentTerm().getId();
        if (!getTerminalState(terminalId)) {
            throw new TerminalOffLineException();
        }
        byte[] data = new FrameControl((Power) device, auth1, auth2, action).pack();
        if (data == null || data.length == 0) {
            Mlog.logd("controlPowerDevice", "透传信息为空");
            return false;
        }
        FramePassThroughDeviceControlFromTerminal frame = new FramePassThroughDeviceControlFromTerminal(device, data, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataPort1AFN10)) {
            List<byte[]> passBytes = ((ResponseDataPort1AFN10) response).getPassData();
            if (KArrayUtils.isEmpty(passBytes)) {
                throw new DataErrorException();
            }
            byte[] kPowerDeviceCallBack = passBytes.get(0);
            return new Power09FrameDecoder().parseFrame(kPowerDeviceCallBack).getControlResult();
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Boolean controlWaterDevice(Long deviceId, boolean isOpen) {
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device == null) {
            return false;
        }
        long terminalId = device.getParentTerm().getId();
        if (!getTerminalState(terminalId)) {
            throw new TerminalOffLineException();
        }
        // The water command is addressed by the device's mpAddr alone, so no Power cast is needed.
        byte[] data = new FrameController(device.getMpAddr(), isOpen).pack();
        if (data == null || data.length == 0) {
            Mlog.logd("controlPowerDevice", "透传信息为空");
            return false;
        }
        // passThroughInfo returns the raw packet list and leaves the empty check to this method.
        List<byte[]> passData = passThroughInfo(device, data, nextPfc(), loginResult.getIdNum());
        if (KArrayUtils.isEmpty(passData)) {
            throw new DataErrorException();
        }
        byte[] kPowerDeviceCallBack = passData.get(0);
        NbUnpackServiceImpl nbUnpackService = new NbUnpackServiceImpl();
        // Unpacks from offset 0 and reads the result flag that unpacking set. The unpacker is
        // created per call, so no state carries over between calls.
        nbUnpackService.unpack(kPowerDeviceCallBack, 0);
        return nbUnpackService.isResponseResult();
    }

    /**
     * Takes the sequence number and id number as arguments, so the caller decides when nextPfc
     * runs. A non-AFN10 reply throws DataErrorException, while an empty or null packet list is
     * returned as it is.
     */
    private List<byte[]> passThroughInfo(Device device, byte[] data, byte pfc, long userId) {
        FramePassThroughDeviceControlFromTerminal frame =
                new FramePassThroughDeviceControlFromTerminal(device, data, pfc, userId);
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataPort1AFN10)) {
            List<byte[]> responsePassData = ((ResponseDataPort1AFN10) response).getPassData();
            return responsePassData;
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public Boolean controlPowerBreakDevice(Long deviceId, int action, String auth1, String auth2) {
        // Break variant of controlPowerDevice: FrameControlBreak packs the command, and the reply
        // is decoded the same way.
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device == null) {
            return false;
        }
        long terminalId = device.getParentTerm().getId();
        if (!getTerminalState(terminalId)) {
            throw new TerminalOffLineException();
        }
        byte[] data = new FrameControlBreak((Power) device, auth1, auth2, action).pack();
        if (data == null || data.length == 0) {
            Mlog.logd("controlCapDogDevice", "透传信息为空");
            return false;
        }
        FramePassThroughDeviceControlFromTerminal frame = new FramePassThroughDeviceControlFromTerminal(device, data, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataPort1AFN10)) {
            List<byte[]> datasList = ((ResponseDataPort1AFN10) response).getPassData();
            if (KArrayUtils.isNotEmpty(datasList)) {
                byte[] kPowerDeviceCallBack = datasList.get(0);
                return new Power09FrameDecoder().parseFrame(kPowerDeviceCallBack).getControlResult();
            } else {
                throw new DataErrorException();
            }
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public int queryDeviceSwitchState(Long deviceId) {
        // Returns 0 without contacting the server when the device is missing or the state frame
        // packs to nothing. The cast to Power carries the same requirement as in the control
        // methods.
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device == null) {
            return 0;
        }
        long terminalId = device.getParentTerm().getId();
        if (!getTerminalState(terminalId)) {
            throw new TerminalOffLineException();
        }
        byte[] data = new FrameState((Power) device).pack();
        if (data == null || data.length == 0) {
            Mlog.logd("queryDeviceSwitchState", "透传信息为空");
            return 0;
        }

        FramePassThroughDeviceControlFromTerminal frame = new FramePassThroughDeviceControlFromTerminal(device, data, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataPort1AFN10)) {
            List<byte[]> datasList = ((ResponseDataPort1AFN10) response).getPassData();
            if (KArrayUtils.isNotEmpty(datasList)) {
                byte[] switchByte = datasList.get(0);
                // The first packet is converted by Power09Utils.getSwitchStateData into the int
                // returned.
                return Power09Utils.getSwitchStateData(switchByte);
            } else {
                throw new DataErrorException();
            }
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public boolean getTerminalState(Long terminalId) {
        // The archived terminal only supplies the company and terminal ids for a FrameTerminal
        // request; the online flag is read from the fresh reply.
        Terminal terminal = ArchiveUtils.getTerminal(terminalId);
        boolean ret = false;
        if (terminal != null) {
            Company parentCompany = terminal.getParentCompany();
            FrameTerminal frame = new FrameTerminal(parentCompany.getId(), terminal.getId(), nextPfc(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            List<ResponseDataProt1> responses = getResponse376Data(frame.getFrameId());
            if ((responses.get(0) instanceof ResponseDataProt1AFN12)) {
                final Terminal t = ((ResponseDataProt1AFN12) responses.get(0)).getTerminal();
                // Any non-zero online state counts as online, for example 1 or 2 give true and 0
                // gives false.
                ret = t.getOnLineState() != 0;
                return ret;
            } else {
                throw new DataErrorException();
            }

        }
        // Reached only when the terminal is not in the archive, which reports false with no
        // request sent.
        return ret;
    }

    private boolean getTerminalStateByDeviceId(Long deviceId) {
        // checkDevice resolves the id, and an unbound device throws KDeviceUnBindTerminalException
        // before any request is made.
        Device device = ArchiveUtils.checkDevice(deviceId);
        if (device.getParentTerm() == null) {
            throw new KDeviceUnBindTerminalException();
        }
        return getTerminalState(device.getParentTerm().getId());
    }


    @Override
    public Device getDeviceRemainCost(long deviceId, long companyId) {
        // Same AFN12 device lookup as getDevice but with the remain-cost frame; the device object
        // in the reply carries the result.
        FrameDevRemainCost frame = new FrameDevRemainCost(deviceId, companyId, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if ((response instanceof ResponseDataProt1AFN12)) {
            return ((ResponseDataProt1AFN12) response).getDevice();
        } else {
            throw new DataErrorException();
        }
    }


    @Override
    public List<KPayRemainInfoModel> getDeviceNewRemainInfo(Long companyId, List<Long> devIdList) {
        // Only Power devices contribute. Other devices and unknown ids are skipped without error,
        // so the list can be shorter than devIdList.
        List<KPayRemainInfoModel> newList = new ArrayList<>();
        for (Long deviceId : devIdList) {
            Device device = ArchiveUtils.getDevice(deviceId);
            if (device instanceof Power) {
                // Devices whose cmdCur contains the text 167 read remaining data over the
                // company's main connection through getHisDataPower with type 8; all other devices
                // go through the pay port.
                if (device.getCmdCur().contains("167")) {
                    // getSocketConfig throws ConnectErrorException itself on failure and replaces
                    // loginResult through getCheckInfo before getHisDataPower builds its frames.
                    boolean ok = Boolean.TRUE.equals(getSocketConfig(companyId));
                    if (ok) {
                        // Today is both start and end, so getHisDataPower formats both bounds to
                        // the same yyyy-MM-dd string.
                        Date rightDate = new Date(); //取当前时间
                        newList.addAll(
                                DataDevCollectUtils.parsePowerPayRemainInfo(
                                        getHisDataPower(Collections.singletonList(deviceId), rightDate, rightDate, 8)
                                )
                        );
                    } else {
                        throw new ConnectErrorException();
                    }
                } else {
                    KPayRemainInfoModel payRemainInfoModel = getRemainInfoByPayPort(companyId, device);
                    // The device id is written onto the parsed model before it is added to the
                    // list.
                    payRemainInfoModel.setDeviceId(deviceId);
                    newList.add(payRemainInfoModel);
                }
            }
        }
        return newList;
    }

    private KPayRemainInfoModel getRemainInfoByPayPort(Long companyId, Device device) {
        // Connects to the company's main IP on the fixed pay port with connection type 1. This
        // path leaves loginResult unchanged.
        boolean ok = Boolean.TRUE.equals(getSocket4406Config(companyId));
        if (ok) {
            // The frame is built from 0 and the device id only; neither nextPfc nor loginResult is
            // used.
            FrameDevRemainInfoByPayStation frame = new FrameDevRemainInfoByPayStation(0, device.getId());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            // Read with the generic getResponseData and expected to be a ResponseData4406JsonPort.
            ResponseDataBase responseDataBase = getResponseData(frame.getFrameId());
            if ((responseDataBase instanceof ResponseData4406JsonPort)) {
                ResponseData4406JsonPort responseData4406JsonPort = (ResponseData4406JsonPort) responseDataBase;
                // Reads the string stored under the numeric key used here and parses it as JSON
                // into the model; other keys in the reply are ignored.
                String varValue = responseData4406JsonPort.getResponseData()
                        .get(1414215);
                return JSONUtils.parseJsonToModel(varValue, KPayRemainInfoModel.class);
            } else {
                throw new DataErrorException();
            }
        } else {
            throw new ConnectErrorException();
        }
    }

    @Override
    public List<KCurrentSwitchState> getCapacitorState(List<Long> deviceIds) {
        // Groups the ids by terminal so each online terminal gets one frame listing all of its
        // devices. An empty grouping throws KDeviceUnSupportException.
        Map<Long, List<Long>> terminalWithDeviceMap = ArchiveUtils.sortDeviceByTerminal(deviceIds);
        if (KArrayUtils.isEmptyMap(terminalWithDeviceMap)) {
            throw new KDeviceUnSupportException();
        }
        List<KCurrentSwitchState> currentSwitchStates = new ArrayList<>();
        for (Map.Entry<Long, List<Long>> terminalWithDeviceEntry : terminalWithDeviceMap.entrySet()) {
            // One offline terminal aborts the whole call, discarding states already collected from
            // earlier terminals.
            boolean isOnline = getTerminalState(terminalWithDeviceEntry.getKey());
            if (!Boolean.TRUE.equals(isOnline)) {
                throw new TerminalOffLineException();
            }
            FromTerminalFrameCurrentDeviceSwitchState frame =
                    new FromTerminalFrameCurrentDeviceSwitchState(terminalWithDeviceEntry.getValue(),
                            terminalWithDeviceEntry.getKey(),
                            nextPfc(),
                            loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
            if ((responseDataProt1 instanceof ResponseDataPort1AFN0C)) {
                ResponseDataPort1AFN0C responseDataPort1AFN0C = (ResponseDataPort1AFN0C) responseDataProt1;
                // Only the list under data key 0x00f1 is read, and only its KCurrentSwitchState
                // entries are kept; a missing or empty list adds nothing.
                List<KCurrentData> currentSwitchStateList = responseDataPort1AFN0C.getDataSourceList().get(0x00f1);
                if (KArrayUtils.isNotEmpty(currentSwitchStateList)) {
                    for (KCurrentData currentSwitchState : currentSwitchStateList) {
                        if (currentSwitchState instanceof KCurrentSwitchState) {
                            currentSwitchStates.add((KCurrentSwitchState) currentSwitchState);
                        }
                    }
                }
            } else {
                throw new DataErrorException();
            }
        }
        return currentSwitchStates;
    }

    @Override
    public List<DataCollectionReceive> getDataCollectFromTerminal(List<Long> deviceIds, List<Short> dataIdList) {
        // Same grouping and online check as getCapacitorState, but one frame per device, each
        // naming its terminal. Results follow the map's iteration order and, inside a terminal,
        // the order of its device list.
        Map<Long, List<Long>> terminalWithDeviceMap = ArchiveUtils.sortDeviceByTerminal(deviceIds);
        if (KArrayUtils.isEmptyMap(terminalWithDeviceMap)) {
            throw new KDeviceUnSupportException();
        }
        List<DataCollectionReceive> resultList = new ArrayList<>();
        for (Map.Entry<Long, List<Long>> terminalWithDeviceEntry : terminalWithDeviceMap.entrySet()) {
            boolean isOnline = getTerminalState(terminalWithDeviceEntry.getKey());
            if (!isOnline) {
                throw new TerminalOffLineException();
            }
            for (Long deviceId : terminalWithDeviceEntry.getValue()) {
                FrameDataFromTerminalCollect frame =
                        new FrameDataFromTerminalCollect(deviceId,
                                dataIdList,
                                terminalWithDeviceEntry.getKey(),
                                nextPfc(),
                                loginResult.getIdNum());
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());
                ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
                if ((responseDataProt1 instanceof ResponseDataPort1AFN0C)) {
                    ResponseDataPort1AFN0C responseDataPort1AFN0C = (ResponseDataPort1AFN0C) responseDataProt1;
                    // Pairs the device id with the reply's whole data source map.
                    DataCollectionReceive receive = new DataCollectionReceive(deviceId, responseDataPort1AFN0C.getDataSource());
                    resultList.add(receive);
                } else {
                    throw new DataErrorException();
                }
            }
        }
        return resultList;
    }

    /**
     * 从服务端获取仪表采集数据
     */
    @Override
    public List<DataCollectionReceive> getDataCollectFromServer(List<Long> deviceIds, List<Short> dataIdList) {
        List<DataCollectionReceive> resultList = new ArrayList<>();
        // No grouping and no terminal check: one frame per device in the given order, and the
        // first failed reply throws and drops earlier results.
        for (Long deviceId : deviceIds) {
            FrameDataFromServerCollect frame =
                    new FrameDataFromServerCollect(deviceId,
                            dataIdList,
                            nextPfc(),
                            loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
            if ((responseDataProt1 instanceof ResponseDataPort1AFN0C)) {
                ResponseDataPort1AFN0C responseDataPort1AFN0C = (ResponseDataPort1AFN0C) responseDataProt1;
                DataCollectionReceive receive = new DataCollectionReceive(deviceId, responseDataPort1AFN0C.getDataSource());
                resultList.add(receive);
            } else {
                throw new DataErrorException();
            }
        }
        return resultList;
    }

    @Override
    public <T> T getHomePageDeviceRunState(Device device, Class<T> tClass) {
        T result;
        CustomDeviceInfoModel customDeviceInfoModel;
        // Only Power devices are supported. A non-Power device, an offline terminal, a wrong reply
        // type or a tClass that cannot hold CustomDeviceInfoModel each throw DataErrorException;
        // an offline terminal does not raise TerminalOffLineException here.
        if (device instanceof Power) {
            Power powerDevice = (Power) device;
            boolean isOnline = getTerminalState(getTerminalByDevice(powerDevice).getId());
            if (isOnline) {
                FromTerminalFrameHomePageCurrentPowerRunState frame = new FromTerminalFrameHomePageCurrentPowerRunState(powerDevice, nextPfc(), loginResult.getIdNum());
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());
                ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
                if ((responseDataProt1 instanceof ResponseDataPort1AFN0C)) {
                    ResponseDataPort1AFN0C tmp = (ResponseDataPort1AFN0C) responseDataProt1;
                    // Data keys 0x19 and 0x81 are cast to the load and active-power-code types. A
                    // missing key gives null, which the cast lets through to the model.
                    KCurrentLoad currentLoad = (KCurrentLoad) tmp.getDataSource().get(0x19);
                    KCurrentActivePowerCode activePowerCode = (KCurrentActivePowerCode) tmp.getDataSource().get(0x81);
                    customDeviceInfoModel = new CustomDeviceInfoModel(currentLoad, activePowerCode);
                    // isInstance guards the unchecked cast, so a result is returned only when
                    // tClass is CustomDeviceInfoModel or one of its supertypes.
                    if (tClass.isInstance(customDeviceInfoModel)) {
                        result = (T) customDeviceInfoModel;
                        return result;
                    } else {
                        throw new DataErrorException();
                    }
                } else {
                    throw new DataErrorException();
                }
            } else {
                throw new DataErrorException();
            }
        } else {
            throw new DataErrorException();
        }
    }


    @Override
    public Boolean controlVrvAirCondition(long deviceId, VrfAirConditionModel vrfAirCondition) {
        Device device = ArchiveUtils.getDevice(deviceId);
        // A null or non-Power device throws KDeviceUnSupportException, since instanceof is false
        // for null.
        if ((device instanceof Power)) {
            if (!getTerminalState(getTerminalByDevice(device).getId())) {
                throw new TerminalOffLineException();
            } else {
                // Type numbers 0x09 through 0x10, that is 9 to 16, use the FeiYi frame format. For
                // example, type 12 goes to FeiYi and type 5 to the generic VRF write;
                // fetchVrvAirConditionStatus uses the same range written in decimal.
                if (device.getDeviceTypeNumber() >= 0x09 && device.getDeviceTypeNumber() <= 0x10) {
                    return controllerFeiYiVrf(device, vrfAirCondition);
                } else {
                    return controllerVrf(device, vrfAirCondition);
                }
            }
        } else {
            throw new KDeviceUnSupportException();
        }
    }

    private Boolean controllerFeiYiVrf(Device device, VrfAirConditionModel feiYiVrfAirCondition) {
        // Converts the generic model into a FeiYi model, packs a write frame, and decodes the
        // first pass-through packet with that same write frame.
        FeiYiVrfAirConditionModel conditionModel =
                new FeiYiVrfAirConditionModel(feiYiVrfAirCondition);
        // Byte.parseByte needs mpAddr to be a decimal from -128 to 127, or it throws
        // NumberFormatException. The byte cast keeps only the low 8 bits of the data attributes,
        // so 0x1A3 becomes 0xA3.
        FeiYiAirConditionWriteFrame writeFrame = new FeiYiAirConditionWriteFrame(
                Byte.parseByte(device.getMpAddr()),
                (byte) device.getDataAttributes(),
                device.getDeviceTypeNumber(),
                conditionModel.getControllerDataUnit()
        );
        FramePassThroughDeviceControlFromTerminal frame =
                new FramePassThroughDeviceControlFromTerminal(
                        device,
                        writeFrame.pack(),
                        nextPfc(),
                        loginResult.getIdNum()
                );
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        // The reply is read through getResponse rather than getResponse376Data, which most methods
        // here use.
        ResponseDataProt1 responseDataProt1 = getResponse(frame.getFrameId()).get(0);
        if ((responseDataProt1 instanceof ResponseDataPort1AFN10)) {
            ResponseDataPort1AFN10 responseDataPort1AFN10 = (ResponseDataPort1AFN10) responseDataProt1;
            if (CollectionUtils.isNotEmpty(responseDataPort1AFN10.getPassData())) {
                VrfDataResult vrfDataResult =
                        writeFrame.unpack(responseDataPort1AFN10.getPassData().get(0));
                return vrfDataResult.getResponseStatus().isSuccess();
            } else {
                // Failures here return false rather than throwing, unlike the other pass-through
                // controls.
                return false;
            }
        } else {
            return false;
        }
    }

    private Boolean controllerVrf(Device device, VrfAirConditionModel vrfAirCondition) {
        // Generic VRF write with the same addressing but no type number; the model goes to the
        // frame directly, and the reply is handled as in controllerFeiYiVrf.
        AirConditionWriteSingleFrame writeSingleFrame = new AirConditionWriteSingleFrame(
                Byte.parseByte(device.getMpAddr()),
                (byte) device.getDataAttributes(),
                vrfAirCondition
        );
        FramePassThroughDeviceControlFromTerminal frame =
                new FramePassThroughDeviceControlFromTerminal(
                        device,
                        writeSingleFrame.pack(),
                        nextPfc(),
                        loginResult.getIdNum()
                );
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 responseDataProt1 = getResponse(frame.getFrameId()).get(0);
        if ((responseDataProt1 instanceof ResponseDataPort1AFN10)) {
            ResponseDataPort1AFN10 responseDataPort1AFN10 = (ResponseDataPort1AFN10) responseDataProt1;
            if (CollectionUtils.isNotEmpty(responseDataPort1AFN10.getPassData())) {
                VrfDataResult vrfDataResult =
                        writeSingleFrame.unpack(responseDataPort1AFN10.getPassData().get(0));
                return vrfDataResult.getResponseStatus().isSuccess();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 读取当前空调状态，读取失败时抛出异常
     */
    @Override
    public VrfAirConditionModel fetchVrvAirConditionStatus(long deviceId) {
        Device device = ArchiveUtils.getDevice(deviceId);
        VrfAirConditionModel airConditionModel = null;
        // A missing device throws. getParentTerm is then dereferenced without a null check, so the
        // device must be bound to a terminal.
        if (device == null) {
            throw new KDeviceUnSupportException();
        }
        boolean isOnline = getTerminalState(device.getParentTerm().getId());
        if (isOnline) {
            BaseVrfFrame baseVrfFrame;
            // Both read frames pass 0x01 as their last argument. The type range picks the frame
            // class, and the chosen frame also decodes the reply.
            if (device.getDeviceTypeNumber() >= 9 && device.getDeviceTypeNumber() <= 16) {
                baseVrfFrame = new FeiYiAirConditionReadFrame(
                        Byte.parseByte(device.getMpAddr()),
                        (byte) device.getDataAttributes(),
                        device.getDeviceTypeNumber(),
                        0x01
                );
            } else {
                baseVrfFrame = new AirConditionReadFrame(
                        Byte.parseByte(device.getMpAddr()),
                        (byte) device.getDataAttributes(),
                        0x01
                );
            }
            FramePassThroughDeviceControlFromTerminal frame =
                    new FramePassThroughDeviceControlFromTerminal(
                            device,
                            baseVrfFrame.pack(),
                            nextPfc(),
                            loginResult.getIdNum()
                    );
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 responseDataProt1 = getResponse(frame.getFrameId()).get(0);
            if ((responseDataProt1 instanceof ResponseDataPort1AFN10)) {
                ResponseDataPort1AFN10 responseDataPort1AFN10 = (ResponseDataPort1AFN10) responseDataProt1;
                // A wrong reply type or an empty packet list leaves airConditionModel null, so the
                // method can return null instead of throwing.
                if (CollectionUtils.isNotEmpty(responseDataPort1AFN10.getPassData())) {
                    VrfDataResult vrfDataResult = baseVrfFrame.unpack(responseDataPort1AFN10.getPassData().get(0));
                    if (vrfDataResult.getResponseStatus().isSuccess()) {
                        // On success the result is cast to a list and only its first model is
                        // returned.
                        airConditionModel =
                                ((List<VrfAirConditionModel>) vrfDataResult.getResult()).get(0);
                    } else {
                        throw new DataErrorException(vrfDataResult.getResponseStatus().getResponseCode(),
                                vrfDataResult.getResponseStatus().getMessage());
                    }
                }
            }
        } else {
            throw new TerminalOffLineException();
        }
        return airConditionModel;
    }

    @Override
    public Boolean payOrderUp(long deviceId, long payCost, String useMoneyOrderId, String payTime, int payUseType) {
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device != null) {
            // This frame takes the id number before the sequence number. A missing device throws
            // DeviceUnavailableErrorException, and no getSocketConfig call comes first, so the
            // order goes over the current connection.
            FramePayOrderUpLoad frame = new FramePayOrderUpLoad(device, payCost, useMoneyOrderId,
                    payTime, payUseType, loginResult.getIdNum(), nextPfc());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            List<ResponseDataProt1> responses = getResponse376Data(frame.getFrameId());
            if ((responses.get(0) instanceof ResponseDataProt1AFN00)) {
                ResponseDataProt1AFN00 tmp = (ResponseDataProt1AFN00) responses.get(0);
                return tmp.getResult().isOk();
            } else {
                throw new DataErrorException();
            }
        } else {
            throw new DeviceUnavailableErrorException();
        }
    }

    @Override
    public String applyOderId(long deviceId) {
        Device device = ArchiveUtils.getDevice(deviceId);
        if (device != null) {
            // getSocketConfig connects to the device's company and replaces loginResult before the
            // frame is built. The id number in the frame therefore comes from that company's check
            // info.
            boolean ok = getSocketConfig(device.getParentCompany().getId());
            if (ok) {
                FrameApplyOrderId frame = new FrameApplyOrderId(device, loginResult.getIdNum(), nextPfc());
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());
                ResponseDataBase responseData = getResponseData(frame.getFrameId());
                if ((responseData instanceof ResponseDataProt1AFN13)) {
                    ResponseDataProt1AFN13 tmp = (ResponseDataProt1AFN13) responseData;
                    if (!KArrayUtils.isEmptyMap(tmp.getPayOrderInfo())) {
                        // Reads the order id stored for this device; a non-empty map without that
                        // key gives null.
                        return tmp.getPayOrderInfo().get(deviceId);
                    } else {
                        throw new DeviceUnavailableErrorException();
                    }
                } else {
                    throw new DataErrorException();
                }
            } else {
                throw new ConnectErrorException();
            }
        } else {
            throw new DeviceUnavailableErrorException();
        }
    }

    @Override
    public Boolean recoverEvent(long companyId, long eventId) {
        Company company = ArchiveUtils.getCompany(companyId);
        if (company != null) {
            // Same connect-then-send order as applyOderId, but keyed by company id. A company
            // missing from the archive throws DeviceUnavailableErrorException, and the reply must
            // be AFN13.
            boolean ok = getSocketConfig(company.getId());
            if (ok) {
                FrameComEventRecover frame = new FrameComEventRecover(companyId, eventId, nextPfc(), loginResult.getIdNum());
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());
                ResponseDataBase responseData = getResponseData(frame.getFrameId());
                if ((responseData instanceof ResponseDataProt1AFN13)) {
                    ResponseDataProt1AFN13 tmp = (ResponseDataProt1AFN13) responseData;
                    return tmp.getResult().isOk();
                } else {
                    throw new DataErrorException();
                }
            } else {
                throw new ConnectErrorException();
            }
        } else {
            throw new DeviceUnavailableErrorException();
        }
    }

    @Override
    public BusinessScene getBusinessSceneArchive(long secondId, long firstId) {
        // Scene archive read addressed by the two ids; an AFN12 reply is required and its scene is
        // returned.
        FrameScene frame = new FrameScene(secondId, firstId, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
        if ((responseDataProt1 instanceof ResponseDataProt1AFN12)) {
            return ((ResponseDataProt1AFN12) responseDataProt1).getScene();
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public List<F47DeviceCurrentStateData> getDeviceRealTimeDataF47(List<Long> deviceIdList) {
        // All device ids go into one frame with no batching, and the F47 state list from the reply
        // is returned.
        FrameF47 frame = new FrameF47(deviceIdList, nextPfc(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
        if ((responseDataProt1 instanceof ResponseDataProt1AFN12)) {
            return ((ResponseDataProt1AFN12) responseDataProt1).getDeviceCurrentDataF47().getDeviceCurrentStateData();
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public List<SystemHistoryDto> getSystemDayQuantityData(List<Long> deviceIdList,
                                                           LocalDateTime startTime,
                                                           LocalDateTime endTime) {
        // One frame carries at most 310 data units, counted as one per device per day by the
        // division below.
        long singleFrameMaxDataUnit = 310L;
        // Counts days inclusively: the same start and end date gives 1, and day 1 through day 7
        // gives 7.
        int frameDataDayCount = (int) LocalDateUtils.betweenDays(startTime.toLocalDate(), endTime.toLocalDate()) + 1;

        // Integer division, so 7 days gives 310 / 7 = 44 devices per frame. A range longer than
        // 310 days makes this 0.
        int frameDevMaxCount = (int) (singleFrameMaxDataUnit / frameDataDayCount);

        List<SystemHistoryDto> quantities = new ArrayList<>();

        // groupBySize receives the per-frame device count computed above as its group size.
        List<List<Long>> partitionDeviceList = KArrayUtils.groupBySize(deviceIdList, frameDevMaxCount);

        for (int index = 0; index < partitionDeviceList.size(); index++) {
            FrameSystemHistoryQuantityDataF74 frame =
                    new FrameSystemHistoryQuantityDataF74(partitionDeviceList.get(index),
                            startTime, endTime, nextPfc(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            // Batches go out one at a time, each reply read before the next frame is built. A
            // failed batch throws and discards earlier batches.
            ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
            if ((responseDataProt1 instanceof ResponseDataProt1AFN12)) {
                // Extracts data with the two keys and the start time passed to getData; an empty
                // batch adds nothing.
                List<SystemHistoryDto> quantityData = ((ResponseDataProt1AFN12) responseDataProt1).getSystemHistoryCollectData().getData(0x0049, 0x004A, startTime);
                if (KArrayUtils.isNotEmpty(quantityData)) {
                    quantities.addAll(quantityData);
                }
            } else {
                throw new DataErrorException();
            }
        }
        return quantities;
    }

    @Override
    public List<SystemHistoryDto> getSystemMonthQuantityData(List<Long> deviceIdList, LocalDateTime startTime, LocalDateTime endTime) {
        long singleFrameMaxDataUnit = 220L;
        // Same batching with a 220-unit limit per frame and months counted inclusively from the
        // first of each month. A range spanning four calendar months gives 220 / 4 = 55 devices
        // per frame.
        int month = (int) LocalDateUtils.betweenMonths(LocalDateUtils.startOfMonth(startTime.toLocalDate()), LocalDateUtils.startOfMonth(endTime.toLocalDate())) + 1;
        int frameDevMaxCount = (int) (singleFrameMaxDataUnit / month);
        List<SystemHistoryDto> quantities = new ArrayList<>();
        List<List<Long>> partitionDeviceList = KArrayUtils.groupBySize(deviceIdList, frameDevMaxCount);

        for (int index = 0; index < partitionDeviceList.size(); index++) {
            FrameSystemHistoryQuantityDataF75 frame =
                    new FrameSystemHistoryQuantityDataF75(partitionDeviceList.get(index),
                            startTime, endTime, nextPfc(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());
            ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
            if ((responseDataProt1 instanceof ResponseDataProt1AFN12)) {
                // Uses the first of the start month as the base time, whereas the day query passes
                // startTime as it is.
                List<SystemHistoryDto> quantityData = ((ResponseDataProt1AFN12) responseDataProt1).getSystemHistoryCollectData().getData(0x0049, 0x004B, LocalDateUtils.startOfMonth(startTime));
                if (KArrayUtils.isNotEmpty(quantityData)) {
                    quantities.addAll(quantityData);
                }
            } else {
                throw new DataErrorException();
            }
        }
        return quantities;
    }

    @Override
    public List<SystemHistoryDto> getSystemHistoryCurveStatisticData(List<Long> deviceIdList,
                                                                     int mutationCode,
                                                                     LocalDateTime startTime,
                                                                     LocalDateTime endTime) {

        // No batching: all devices go into one F69 frame with mutationCode passed through, and the
        // reply is extracted with keys 0x0029 and 0x0045 from startTime.
        FrameSystemHistoryCurveStatisticDataF69 frame =
                new FrameSystemHistoryCurveStatisticDataF69(deviceIdList,
                        mutationCode,
                        startTime, endTime,
                        nextPfc(),
                        loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
        if ((responseDataProt1 instanceof ResponseDataProt1AFN12)) {
            return ((ResponseDataProt1AFN12) responseDataProt1)
                    .getSystemHistoryCollectData()
                    .getData(0x0029,0x0045,startTime);
        } else {
            throw new DataErrorException();
        }

    }

    @Override
    public List<SystemHistoryDto> getSystemHistoryCurveStatisticData2(List<Long> deviceIdList,
                                                                      HistoryDateType historyDateType,
                                                                      LocalDateTime startTime,
                                                                      LocalDateTime endTime) {
        // Same as the previous method except that the code comes from historyDateType.getCode().
        FrameSystemHistoryCurveStatisticDataF69 frame =
                new FrameSystemHistoryCurveStatisticDataF69(deviceIdList,
                        historyDateType.getCode(),
                        startTime, endTime,
                        nextPfc(),
                        loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
        if ((responseDataProt1 instanceof ResponseDataProt1AFN12)) {
            return ((ResponseDataProt1AFN12) responseDataProt1)
                    .getSystemHistoryCollectData()
                    .getData(0x0029,0x0045,startTime);
        } else {
            throw new DataErrorException();
        }
    }

    @Override
    public WeatherInfoProxy getWeatherCurrentData(String weatherCode, int weatherDateType) {
        // The weather code and date type pass straight into the frame, and the proxy from the
        // AFN12 reply is returned.
        FrameCurrentWeatherData frame = new FrameCurrentWeatherData(weatherCode,weatherDateType,nextPfc(),loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(),frame);
        client.sendData(frame.pack());
        ResponseDataProt1 responseDataProt1 = getResponse376Data(frame.getFrameId()).get(0);
        if ((responseDataProt1 instanceof ResponseDataProt1AFN12)) {
            return ((ResponseDataProt1AFN12)responseDataProt1).getWeatherInfoProxy();
        }else{
            throw new DataErrorException();
        }
    }

    @Override
    public AirLockState fetchAirLockState(Device airDevice) {
        // Reads the lock state from an AFN0A reply; no terminal-online check comes before it.
        FrameAirLockState frame = new FrameAirLockState(airDevice,nextPfc(),loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(),frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if (!(response instanceof ResponseDataPort1AFN0A)){
            throw new DataErrorException();
        }
        return ((ResponseDataPort1AFN0A) response).getAirLockState();
    }

    @Override
    public Boolean writeAirLockState(Device airDevice, AirLockState airLockState) {
        // Writes the state and returns the acknowledgment's isOk; a non-AFN00 reply throws.
        FrameAirLockStateSet frame = new FrameAirLockStateSet(airDevice,airLockState,nextPfc(),loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(),frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = getResponse376Data(frame.getFrameId()).get(0);
        if (!(response instanceof ResponseDataProt1AFN00)){
            throw new DataErrorException();
        }
        return ((ResponseDataProt1AFN00) response).getResult().isOk();
    }



    /**
     * @param companyId 企业id
     */
    public Boolean getSocketConfig(Long companyId) {
        // Never returns false: a missing company or a failed connection throws
        // ConnectErrorException, so the Boolean.TRUE.equals checks in callers only ever see true.
        Company company = ArchiveUtils.getCompany(companyId);
        if (company == null) {
            throw new ConnectErrorException();
        }
        // Connects to the company's main address and port with type 0 and waits through startSync.
        boolean isSuccess = startSync(company.getMainIp(), company.getMainPort(), 0);
        if (!isSuccess) {
            throw new ConnectErrorException();
        }
        // After connecting, the identity is replaced from TreeInfo for that IP, and later frames
        // carry it as their id number.
        getCheckInfo(company.getMainIp());
        return true;
    }

    public Boolean getSocket4406Config(Long companyId) {
        Company company = ArchiveUtils.getCompany(companyId);
        if (company == null) {
            throw new ConnectErrorException();
        }
        // Uses the fixed pay port and type 1 instead of the company's own port, and leaves
        // loginResult unchanged.
        boolean isSuccess = startSync(company.getMainIp(), SEMConstant.PAY_PORT, 1);
        if (!isSuccess) {
            throw new ConnectErrorException();
        }
        return true;
    }

    /**
     * Starts the connection and, unless it is already up, blocks on this object's monitor for up to
     * LoginService.TIMEOUT_CONNECT milliseconds. The wait ends early if another thread notifies
     * this object. A timeout does not throw, so the outcome is whatever getConnectResult reports
     * once the wait ends.
     */
    public boolean startSync(String ip, short port, int type) {
        final boolean alreadyUp;
        try {
            alreadyUp = init(ip, port, type);
        } catch (Exception e) {
            // An exception from init returns false without any waiting.
            e.printStackTrace();
            return false;
        }
        synchronized (this) {
            try {
                // The wait must sit inside synchronized (this); otherwise Object.wait throws
                // IllegalMonitorStateException. Only an interrupt reaches the catch, and then
                // false is returned. On a connection already up init makes no new attempt, so no notify would end it.
                if (!alreadyUp) {
                    this.wait(LoginService.TIMEOUT_CONNECT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Mlog.logi(TAG, "==========与服务端连接失败！===========");
                return false;
            }
        }
        // The final outcome comes from getConnectResult whether the wait timed out, was notified
        // or was skipped.
        return Boolean.TRUE.equals(getConnectResult());
    }

    protected void getCheckInfo(String ip) {
        // Builds a new LoginResult from the CheckIdBean's user id and check id; every other field
        // of the previous result is dropped.
        CheckIdBean idBean = TreeInfo.getIpByIp(ip);
        LoginResult result = new LoginResult();
        result.setUserId(idBean.getUserid());
        result.setIdNum(idBean.getCheckid());
        setLoginResult(result);
    }

    private Terminal getTerminalById(long terminalId) {
        Terminal terminal = ArchiveUtils.getTerminal(terminalId);
        // Throws DeviceUnavailableErrorException with a message when the terminal is not in the
        // archive, instead of returning null.
        if (terminal == null) {
            throw new DeviceUnavailableErrorException("终端不存在");
        }
        return terminal;
    }

    private Terminal getTerminalByDevice(Device device) {
        // Used by getHomePageDeviceRunState and controlVrvAirCondition; an unbound device throws
        // DeviceUnavailableErrorException here instead of a NullPointerException at the later
        // getId call.
        Terminal terminal = device.getParentTerm();
        if (terminal == null) {
            throw new DeviceUnavailableErrorException("终端不存在");
        }
        return terminal;
    }
}
