/*
 * Client-side service for a framed request/response protocol. It queries archives, history data,
 * events and locations, runs remote device control and handles payments. Almost every method
 * follows the same cycle: it builds a request frame, stores it in sendingFrames under its frame
 * id, sends the packed bytes through client, then blocks in getResponse376Data, getResponse or
 * getResponseData with that id and branches on the type of the first reply. Shared state is the
 * loginResult, whose idNum is stamped into most frames, the PFC sequence counter and the inherited
 * dataQuery field used by the history queries. A connection (init or startSync) and a loginResult
 * (login or getSocketConfig) must exist before the other calls run.
 */
package com.cydarex.protocol.tsr376.services;

import com.cydarex.kingapputils.utils.DateUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.location.entity.LocationInfoContainer;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.login.service.LoginService;
import com.cydarex.moudlepublic.utils.constant.SEMConstant;
import com.cydarex.protocol.capdog.frame.ml.FrameControlKr;
import com.cydarex.protocol.capdog.response.CapDogFrameDecoder;
import com.cydarex.protocol.capdog.response.CapDogResponseDataProt1;
import com.cydarex.protocol.capdog.response.CapDogResponseDataProt1AFN00;
import com.cydarex.protocol.power09.frame.control.device.FrameControl;
import com.cydarex.protocol.power09.frame.control.device.FrameControlBreak;
import com.cydarex.protocol.power09.frame.state.FrameState;
import com.cydarex.protocol.power09.response.FrameParse;
import com.cydarex.protocol.power09.response.Power09FrameDecoder;
import com.cydarex.protocol.tsr376.api.ConnectErrorException;
import com.cydarex.protocol.tsr376.api.DataErrorException;
import com.cydarex.protocol.tsr376.api.DeviceUnavailableErrorException;
import com.cydarex.protocol.tsr376.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.api.KSemException;
import com.cydarex.protocol.tsr376.api.TerminalOffLineException;
import com.cydarex.protocol.tsr376.dataCondition.QueryConditionCode;
import com.cydarex.protocol.tsr376.dataCondition.QueryConditionDemand;
import com.cydarex.protocol.tsr376.dataCondition.QueryConditionQuantity;
import com.cydarex.protocol.tsr376.dataCondition.QueryConditionState;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Company;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Power;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Set;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Transit;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.dataModel.data.DataDevCollect;
import com.cydarex.protocol.tsr376.dataModel.data.currentData.KCurrentData;
import com.cydarex.protocol.tsr376.dataModel.data.currentData.KCurrentSwitchState;
import com.cydarex.protocol.tsr376.dataModel.data.event.company.EventContainer;
import com.cydarex.protocol.tsr376.dataModel.data.event.user.UserEventContainer;
import com.cydarex.protocol.tsr376.dataModel.data.pay.KPayRemainInfoModel;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Result;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameCompany;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameDev;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameDevRemainCost;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameLogin;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameSet;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameTerminal;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameTerminalLogin;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameTransit;
import com.cydarex.protocol.tsr376.gdw.frame.login.FrameUser;
import com.cydarex.protocol.tsr376.gdw.frame.passthrough.FrameRemoteKRDeviceControl;
import com.cydarex.protocol.tsr376.gdw.frame.remote.FrameRemoteDeviceControl;
import com.cydarex.protocol.tsr376.gdw.frame.remote.FrameRemoteTerminalControl;
import com.cydarex.protocol.tsr376.gdw.frame.verification.FrameGetVerificationCode;
import com.cydarex.protocol.tsr376.gdw.frame.verification.FrameVerificationInfo;
import com.cydarex.protocol.tsr376.makeFrameData.deviceState.FrameCurrentDeviceSwitchState;
import com.cydarex.protocol.tsr376.makeFrameData.event.FrameComEvent;
import com.cydarex.protocol.tsr376.makeFrameData.event.FrameComEventRecover;
import com.cydarex.protocol.tsr376.makeFrameData.event.FrameUserEvent;
import com.cydarex.protocol.tsr376.makeFrameData.location.FrameLocationDown;
import com.cydarex.protocol.tsr376.makeFrameData.location.FrameLocationUp;
import com.cydarex.protocol.tsr376.makeFrameData.meterCodeUp.FrameTerminalMeterCodeUp;
import com.cydarex.protocol.tsr376.makeFrameData.pay.FrameApplyOrderId;
import com.cydarex.protocol.tsr376.makeFrameData.pay.FramePayOrderUpLoad;
import com.cydarex.protocol.tsr376.makeFrameData.pay.json4406.FrameDevRemainInfoByPayStation;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;
import com.cydarex.protocol.tsr376.services.impl.code.down.DataQueryCodePower;
import com.cydarex.protocol.tsr376.services.impl.code.down.DataQueryCodePowerDay;
import com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower.DataQueryQuantity;
import com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower.DataQueryQuantityPowerClass;
import com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower.DataQueryQuantityPowerCustom;
import com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower.DataQueryQuantityPowerDay;
import com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower.DataQueryQuantityPowerMonth;
import com.cydarex.protocol.tsr376.services.impl.demand.DataQueryDemandDay;
import com.cydarex.protocol.tsr376.services.impl.demand.DataQueryDemandMonth;
import com.cydarex.protocol.tsr376.services.impl.demand.DataQueryDemandMonthTraverse;
import com.cydarex.protocol.tsr376.services.impl.state.DataQueryStateUnit;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseData4406JsonPort;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataBase;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0C;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN10;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN00;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN12;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN13;
import com.cydarex.uitils.ArchieveUtils;
import com.cydarex.uitils.DataDevCollectUtils;
import com.cydarex.uitils.JSONUtils;
import com.cydarex.uitils.SemProperties;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.file.UserObjFileManager;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The fields client, sendingFrames, responseFrames and dataQuery are not declared here, and
 * neither are the start, getResponse and cancleTask helpers, so they come from DataServiceBase.
 * Every request in this class goes through them.
 */
public class ServiceProtocol1 extends DataServiceBase implements DataService {

    public final static int DATA_SUM_ONCE_MAX = 20;
    public final static int DATA_SUM_ONE_DAY = 96;
    /**
     * Log tag passed to the Mlog calls below.
     */
    private String TAG = ServiceProtocol1.class.getSimpleName();
    /**
     * Source of the idNum passed to most frame constructors, so it must be non-null before those
     * calls. login sets it from the server reply, and getCheckInfo replaces it whenever
     * getSocketConfig switches to a company main station.
     */
    private LoginResult loginResult;
    private DataQueryBase.ErrorListen errorListener;
    /**
     * Per-session frame sequence value handed out by nextPFC; close does not reset it.
     */
    private byte PFC = 0;

    /**
     * 获取PFC
     */
    public byte nextPFC() {
        // Post-increment returns the current value and then advances it. Because PFC is a byte it
        // wraps: after 127 the next call returns 127 and leaves -128, so after 256 calls the
        // sequence repeats from 0.
        return PFC++;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    /**
     * Reads the server address and port from SemProperties. Any exception from reading them or
     * from start is printed and turned into false rather than thrown.
     */
    @Override
    public Boolean init() {
        Boolean isStart = false;
        try {
            isStart = start(SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStart;
    }

    /**
     * Registers the frame under its id before the bytes go out, so a reply arriving quickly can
     * still be matched against sendingFrames.
     */
    public void sendData(DataFrame frame) {
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
    }

    /**
     * Delegates straight to start. Unlike the no-argument init, exceptions from start propagate to
     * the caller.
     */
    @Override
    public boolean init(String ip, short port) {
        return start(ip, port);
    }

    /**
     * startSync calls this overload and treats any exception from it as a failed connection.
     */
    @Override
    public boolean init(String ip, short port, int sessionType) {
        return start(ip, port, sessionType);
    }

    /**
     * Clears both maps after closing so that frames pending from this connection cannot be matched
     * against replies from a later one.
     */
    @Override
    public void close() {
        client.close();
        responseFrames.clear();
        sendingFrames.clear();
    }

    /**
     * The frame is built with 0L as its id number because no loginResult exists yet. The reply is
     * read with getResponse rather than getResponse376Data.
     */
    @Override
    public LoginResult login(String account, String password) {
        FrameLogin frameLogin = new FrameLogin(account, password, nextPFC(), 0L);
        sendingFrames.put(frameLogin.getFrameId(), frameLogin);
        client.sendData(frameLogin.pack());//发送数据

        // Only the first reply element is inspected; the cast assumes it is a ResponseDataProt1.
        ResponseDataProt1 response = (ResponseDataProt1) getResponse(frameLogin.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN00) {
            ResponseDataProt1AFN00 afn00 = (ResponseDataProt1AFN00) response;
            if (afn00.getLoginResult() != null) {
                // Only a successful AFN00 reply replaces the stored loginResult. The ErrorResponse
                // branch builds a separate failed result and leaves the field untouched.
                loginResult = afn00.getLoginResult();
                return loginResult;
            }

        } else if (response instanceof ErrorResponse) {
            ErrorResponse errorResponse = (ErrorResponse) response;
            LoginResult result = new LoginResult();
            result.setSuccess(false);
            result.setErrorResponse(errorResponse);
            return result;
        }
        // Reached for an AFN00 reply without a login result and for any other reply type, so
        // callers must handle null as well as a failed LoginResult.
        return null;
    }

    /**
     * Requires a locally known user, whose id goes into the request, and returns false without
     * sending when there is none. It returns true only when the first reply is AFN00 and its
     * result reports ok.
     */
    @Override
    public Boolean getVerificationCode(String phoneNum) throws KSemException {
        UserBase user = ArchieveUtils.getUser();//获取用户
        if (user == null) {
            return false;
        }
        FrameGetVerificationCode frame = new FrameGetVerificationCode(user.getId(), phoneNum, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN00) {
            ResponseDataProt1AFN00 afn00 = (ResponseDataProt1AFN00) response;
            if (afn00.getResult().isOk()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same cycle as getVerificationCode, but it also sends the code the user typed. It returns
     * true only for an AFN00 reply whose result is ok, and false when no local user exists or the
     * server rejects the code.
     */
    @Override
    public Boolean phoneNumVerification(String phoneNum, String verifyCode) throws KSemException {
        UserBase user = ArchieveUtils.getUser();//获取用户
        Boolean result = false;
        if (user == null) {
            return result;
        }
        FrameVerificationInfo frame = new FrameVerificationInfo(user.getId(), phoneNum, verifyCode, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());
        ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN00) {
            ResponseDataProt1AFN00 afn00 = (ResponseDataProt1AFN00) response;
            if (afn00.getResult().isOk()) {
                return true;
            }
        }
        return result;
    }

    /**
     * The two flags carry different meanings: success means the server gave a usable answer, while
     * ok carries the server's verdict.
     */
    @Override
    public LoginResult terminalLogin(long id) throws KSemException {
        LoginResult result = new LoginResult();
        FrameTerminalLogin frameLogin = new FrameTerminalLogin(nextPFC(), 0L, id);
        sendingFrames.put(frameLogin.getFrameId(), frameLogin);
        client.sendData(frameLogin.pack());
        List<ResponseDataProt1> response = getResponse376Data(frameLogin.getFrameId());

        ResponseDataProt1 prot376 = response.get(0);
        if (prot376 instanceof ResponseDataProt1AFN00) {
            ResponseDataProt1AFN00 afn00 = (ResponseDataProt1AFN00) prot376;
            if (afn00.getResult() != null) {
                Result result1 = afn00.getResult();
                // Only an AFN00 result tagged afn 2 and fn 3 is accepted. The verdict is the
                // boolean stored in its results map under PnFn(0, 1), so for example a true entry
                // gives success=true, ok=true.
                if (result1.getAfn() == 2 && result1.getFn() == 3) {
                    boolean check = (boolean) result1.getResultsMap().get(new PnFn((short) 0, (short) 1));
                    if (check) {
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
        } else if (prot376 instanceof ErrorResponse) {
            ErrorResponse response1 = (ErrorResponse) prot376;
            result.setSuccess(false);
            result.setErrorResponse(response1);
            return result;
        }
        // Any reply that is neither a matching AFN00 nor an ErrorResponse ends here as a failure
        // with an OTHERERROR error response.
        result.setSuccess(false);
        result.setErrorResponse(new ErrorResponse(ErrorResponse.ErrorType.OTHERERROR));
        return result;
    }

    /**
     * Any first reply other than AFN12 is reported as DataErrorException. The user is taken from
     * that AFN12 reply as it stands, without fetching children.
     */
    @Override
    public UserBase getUser(long userId) throws KSemException {
        FrameUser frame = new FrameUser(userId, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据

        List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
        if (!(response.get(0) instanceof ResponseDataProt1AFN12)) {
            throw new DataErrorException();
        }
        return ((ResponseDataProt1AFN12) response.get(0)).getUser();
    }

    /**
     * The company header always comes from the server, because its id and update time are needed
     * to look up a local archive copy.
     */
    @Override
    public Company getCompany(long companyId) throws KSemException {
        Company com;

        FrameCompany frame = new FrameCompany(companyId, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据

        List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
        if (!(response.get(0) instanceof ResponseDataProt1AFN12)) {
            throw new DataErrorException();
        }
        com = ((ResponseDataProt1AFN12) response.get(0)).getCompany();//先解析第一层数据

        // For user type 0 the local archive is never consulted, so such users always fetch the
        // full company tree from the server.
        if(ArchieveUtils.getUser().getType() != 0){//不是终端用户
            //查询有无对应的档案
            Company localCom = UserObjFileManager.checkArchiveValid(App.getInstance(),com.getId(),com.getUpdTime());
            // A local copy is used only when checkArchiveValid finds one matching this id and
            // update time and loading local archives is enabled in SemProperties. That path
            // returns before fetchChilds and before the archive file is rewritten.
            if(localCom != null && SemProperties.getInstance().isLoadLocalArchive()){//有存档且允许载入本地档案
                Mlog.logd("Company",com.getName() + "--本地载入");
                //关键，需要解析下，不然会有問題
                localCom.analysisEntity();
                return localCom;
            }

        }

        // Server path: fetchChilds loads the company's children, and the full tree is then saved
        // so a later call with an unchanged update time can load it locally.
        com.fetchChilds();
        //将档案信息存入指定本地文件中
        UserObjFileManager.writeArchiveObjFile(com, App.getInstance(), com.getId());
        return com;
    }

    /**
     * Same request cycle as getCompany, but it always calls fetchChilds on the returned transit
     * and never uses or writes a local archive.
     */
    @Override
    public Transit getTransit(long companyId, long transitId) throws KSemException {
        Transit transit;
        FrameTransit frame = new FrameTransit(companyId, transitId, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据

        List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
        if (!(response.get(0) instanceof ResponseDataProt1AFN12)) {
            throw new DataErrorException();
        }
        transit = ((ResponseDataProt1AFN12) response.get(0)).getTransit();
        transit.fetchChilds();
        return transit;
    }

    /**
     * Like getTransit, it throws DataErrorException unless the first reply is AFN12, then
     * fetchChilds runs on the returned set before it is handed back.
     */
    @Override
    public Set getSet(long companyId, long setId) throws KSemException {
        FrameSet frame = new FrameSet(companyId, setId, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据

        List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
        if (!(response.get(0) instanceof ResponseDataProt1AFN12)) {
            throw new DataErrorException();
        }
        Set set = ((ResponseDataProt1AFN12) response.get(0)).getSet();
        set.fetchChilds();
        return set;
    }

    /**
     * Returns the terminal exactly as decoded from the AFN12 reply, with no child fetch.
     * getTerminalState uses the same frame type to read the online flag.
     */
    @Override
    public Terminal getTerminal(long companyId, long terminalId) throws KSemException {
        FrameTerminal frame = new FrameTerminal(companyId, terminalId, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据

        List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
        if (!(response.get(0) instanceof ResponseDataProt1AFN12)) {
            throw new DataErrorException();
        }
        return ((ResponseDataProt1AFN12) response.get(0)).getTerminal();
    }

    /**
     * Returns the device decoded from the AFN12 reply. getDeviceRemainCost uses the same reply
     * shape but a different request frame.
     */
    @Override
    public Device getDevice(long companyId, long devId) throws KSemException {
        FrameDev frame = new FrameDev(companyId, devId, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据

        List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
        if (!(response.get(0) instanceof ResponseDataProt1AFN12)) {
            throw new DataErrorException();
        }
        return ((ResponseDataProt1AFN12) response.get(0)).getDevice();
    }

    /**
     * @param mDevIds   设备id
     * @param mDateS    开始日期
     * @param mDateE    结束日期
     * @param mDataType -1:抄表数据   0 当月设备数据
     *                  1 当天设备数据   8:总缴费 9 剩余金额
     * @throws KSemException
     * @methodName: getHisDataPower
     * @Description: 读取电能HIS数据
     */
    @Override
    public DataDevCollect getHisDataPower(List<Long> mDevIds, Date mDateS,
                                          Date mDateE, int mDataType) throws KSemException {
        // The query object is kept in a local variable, not in the shared dataQuery field. Types
        // -1, 0, 1 and 8 use DataQueryCodePower, and every other value falls to
        // DataQueryCodePowerDay; for example type 9 takes the day query.
        DataQueryBase query;
        if (mDataType == -1 || mDataType == 0 || mDataType == 1 || mDataType == 8) {
            query = new DataQueryCodePower(this);
        } else {
            query = new DataQueryCodePowerDay(this);
        }
        QueryConditionCode codeCondition = (QueryConditionCode) query.getCondition();
        codeCondition.setDevIds(mDevIds);
        // Both Date arguments are reduced to yyyy-MM-dd strings, so any time of day is dropped.
        // Passing the same date twice, as getDeviceNewRemainInfo does, queries a single day.
        codeCondition.setTimeStart(DateUtils.format(mDateS, "yyyy-MM-dd"));
        codeCondition.setTimeEnd(DateUtils.format(mDateE, "yyyy-MM-dd"));
        codeCondition.setType(mDataType);
        codeCondition.setTimeFormat("yyyy-MM-dd");
        return query.queryData();
    }

    //  设备需量
    @Override
    public DataDevCollect getHisDemand(List<Long> devIds, String mDateS,
                                       String mDateE, int mDataType) throws KSemException {
        // Type 1 selects the daily demand query and type 3 the traverse variant. Any other value,
        // including 0 or negative numbers, falls back to the monthly query, so this method never
        // returns null for an unknown type.
        Mlog.loge(TAG, "getHisDemand");
        if (mDataType == 1) {// 日需量
            dataQuery = new DataQueryDemandDay(this);
        } else if (mDataType == 3) {// 最大遍历
            dataQuery = new DataQueryDemandMonthTraverse(this);
        } else {
            dataQuery = new DataQueryDemandMonth(this);// 月需量
        }
        QueryConditionDemand conditionDemand = (QueryConditionDemand) dataQuery.getCondition();
        conditionDemand.setDevIds(devIds);
        conditionDemand.setTimeStart(mDateS);
        conditionDemand.setTimeEnd(mDateE);
        conditionDemand.setType(mDataType);
        conditionDemand.setTimeFormat("yyyy-MM-dd");
        DataDevCollect devCollect = dataQuery.queryData();
        // The DEMAND tag is set only when the query returned a collection; exceptions from
        // queryData propagate to the caller.
        if (devCollect != null) {
            devCollect.setDataType("DEMAND");
        }
        return devCollect;
    }

    // 查询设备负荷----电量
    @Override
    public DataDevCollect getQuantityPower(List<Long> devIds, String mDateS, String mDateE, int mDataType, int rateNum) throws KSemException {
        // mDataType selects both the query class and the time granularity: 0 gives MONTH with
        // yyyy-MM, 1 gives DAY with yyyy-MM-dd, 2 gives HOUR with yyyy-MM-dd HH, 3 gives CUSTOM
        // and 4 gives CLASS. Types 3 and 4 keep the default yyyy-MM-dd HH:mm format.
        Mlog.loge(TAG, mDataType + "QuantityPower");
        DataDevCollect.DataTimeType dataType = null;
        String formatString = "yyyy-MM-dd HH:mm";
        if (mDataType == 0) {
            dataQuery = new DataQueryQuantityPowerMonth(this);
            dataType = DataDevCollect.DataTimeType.MONTH;
            formatString = "yyyy-MM";
        } else if (mDataType == 1) {
            dataQuery = new DataQueryQuantityPowerDay(this);
            dataType = DataDevCollect.DataTimeType.DAY;
            formatString = "yyyy-MM-dd";
        } else if (mDataType == 2) {
            dataType = DataDevCollect.DataTimeType.HOUR;
            formatString = "yyyy-MM-dd HH";
            dataQuery = new DataQueryQuantity(this);
        } else if (mDataType == 3) {
            dataType = DataDevCollect.DataTimeType.CUSTOM;
            dataQuery = new DataQueryQuantityPowerCustom(this);
        }
        else if(mDataType == 4){
            dataQuery = new DataQueryQuantityPowerClass(this);
            dataType = DataDevCollect.DataTimeType.CLASS;
        }else {
            return null;
        }

        QueryConditionQuantity conditionQuantity = (QueryConditionQuantity) dataQuery.getCondition();
        // rateNum is stored as the class number. getQuantityPowerMerge always passes 1 here.
        conditionQuantity.setClassNum(rateNum);//设置费率信息类
        conditionQuantity.setDevIds(devIds);
        conditionQuantity.setTimeStart(mDateS);
        conditionQuantity.setTimeEnd(mDateE);
        conditionQuantity.setType(mDataType);
        conditionQuantity.setTimeFormat(formatString);
        DataDevCollect collect = dataQuery.queryData();
        // The time type and the condition's dateStart and dateEnd are copied onto the result after
        // queryData has run. A null result is returned unchanged.
        if (collect != null) {
            collect.setTimeType(dataType);
            collect.setTimeStart(conditionQuantity.dateStart);
            collect.setTimeEnd(conditionQuantity.dateEnd);
        }
        return collect;
    }

    // 查询设备负荷----水量
    @Override
    public DataDevCollect getQuantityWater(List<Long> devIds, String startTime, String endTime, int dataType) {
        // Uses the same type-to-query mapping as getQuantityPower, but it sets no class number and
        // catches KSemException. A failed query and an unknown type therefore both come back as
        // null.
        Mlog.loge(TAG, dataType + "QuantityWater");
        DataDevCollect collect = null;
        DataDevCollect.DataTimeType timeType = null;
        String timeFormat = "yyyy-MM-dd HH:mm";
        if (dataType == 0) {
            dataQuery = new DataQueryQuantityPowerMonth(this);
            timeType = DataDevCollect.DataTimeType.MONTH;
            timeFormat = "yyyy-MM";
        } else if (dataType == 1) {
            dataQuery = new DataQueryQuantityPowerDay(this);
            timeType = DataDevCollect.DataTimeType.DAY;
            timeFormat = "yyyy-MM-dd";
        } else if (dataType == 2) {
            timeType = DataDevCollect.DataTimeType.HOUR;
            timeFormat = "yyyy-MM-dd HH";
            dataQuery = new DataQueryQuantity(this);
        } else if (dataType == 3) {
            timeType = DataDevCollect.DataTimeType.CUSTOM;
            dataQuery = new DataQueryQuantityPowerCustom(this);
        } else if(dataType == 4){
            dataQuery = new DataQueryQuantityPowerClass(this);
            timeType = DataDevCollect.DataTimeType.CLASS;
        }else{
            return null;
        }
        QueryConditionQuantity conditionQuantity = (QueryConditionQuantity) dataQuery.getCondition();
        conditionQuantity.setDevIds(devIds);
        conditionQuantity.setTimeStart(startTime);
        conditionQuantity.setTimeEnd(endTime);
        conditionQuantity.setType(dataType);
        conditionQuantity.setTimeFormat(timeFormat);
        try {
            collect = dataQuery.queryData();
        } catch (KSemException e) {
            e.printStackTrace();
        }
        if (collect != null) {
            collect.setTimeType(timeType);
            collect.setTimeStart(conditionQuantity.dateStart);
            collect.setTimeEnd(conditionQuantity.dateEnd);
        }
        return collect;
    }

    /**
     * 查询设备负荷----电量 带有合并数据的功能
     *
     * @param mDevIds
     * @param mDateS
     * @param mDateE
     * @param mDataType
     * @return
     */
    @Override
    public DataDevCollect getQuantityPowerMerge(List<Long> mDevIds, String mDateS, String mDateE, int mDataType) {
        // Fixes the rate number at 1 and hides KSemException from getQuantityPower. When data does
        // come back it is merged in place by mergeQuantity before being returned; otherwise the
        // result is null.
        DataDevCollect devCollect = null;
        try {
            devCollect = this.getQuantityPower(mDevIds, mDateS, mDateE, mDataType, 1);
        } catch (KSemException e) {
            e.printStackTrace();
        }
        if (devCollect != null) {
            devCollect.mergeQuantity();
        }
        return devCollect;
    }

    // 查询设备负荷----买电信息
    @Override
    public DataDevCollect getBuyElectricityInfo(List<Long> devIds, String mDateS, String mDateE, int mDataType) {
        // Replaces the shared dataQuery with a code-power query. Nulling the pn and fn lists
        // leaves the choice of data items to DataQueryCodePower, and the result is tagged
        // getBuyElectricityInfo.
        dataQuery = new DataQueryCodePower(this);
        QueryConditionCode condition = (QueryConditionCode) dataQuery.getCondition();
        condition.setDevIds(devIds);
        condition.setTimeStart(mDateS);
        condition.setTimeEnd(mDateE);
        condition.setType(mDataType);
        condition.setTimeFormat("yyyy-MM-dd hh:mm");
        DataDevCollect collect = null;
        condition.setPnList(null);
        condition.setFnList(null);
        try {
            collect = dataQuery.queryData();
        } catch (KSemException e) {
            e.printStackTrace();
        }
        if (collect != null)
            collect.setDataType("getBuyElectricityInfo");
        return collect;
    }

    // 查询设备历史状态
    @Override
    public DataDevCollect getHisState(List<Long> devIds, String startTime, String endTime, int type, List<Integer> fns) throws KSemException {
        // Unlike the quantity queries, a KSemException is printed and then rethrown. The caller's
        // fns list is passed through as the fn list while the pn list is cleared, and a successful
        // result is tagged powerState.
        Mlog.logd(TAG, "HisStateFn");
        dataQuery = new DataQueryStateUnit(this);
        QueryConditionState stateCondition = (QueryConditionState) dataQuery.getCondition();
        stateCondition.setDevIds(devIds);
        stateCondition.setTimeStart(startTime);
        stateCondition.setTimeEnd(endTime);
        stateCondition.setType(type);
        stateCondition.setTimeFormat("yyyy-MM-dd");
        DataDevCollect collect = null;
        stateCondition.setPnList(null);

        stateCondition.setFnList(fns);
        try {
            collect = dataQuery.queryData();
        } catch (KSemException e) {
            e.printStackTrace();
            throw e;
        }
        if (collect != null) {
            collect.setDataType("powerState");
        }
        return collect;
    }

    // 历史事件
    @Override
    public EventContainer getHisCompanyEvent(List<Long> devIds, Date startTime, Date endTime) throws KSemException {
        // Sends one event frame with mode 2 per id in the list, waiting for each reply before
        // sending the next. Events from every AFN12 reply are appended in list order. The first
        // reply of any other type makes the whole call return null, which discards events already
        // gathered.
        Mlog.loge(TAG, "HisEvent");
        EventContainer eventContainer = new EventContainer();
        for (Long comId : devIds) {
            FrameComEvent frame = new FrameComEvent(comId, startTime, endTime, nextPFC(), loginResult.getIdNum(), 2);
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());//发送数据
            ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
            if (response instanceof ResponseDataProt1AFN12) {
                ResponseDataProt1AFN12 response1 = (ResponseDataProt1AFN12) response;
                eventContainer.addEventList(response1.getEventContainer().getEventList());
            } else {
                return null;
            }
        }
        return eventContainer;
    }

    /**
     * Uses mode 3 and passes the date strings unchanged. It returns the user event container from
     * an AFN12 reply, or null for any other reply.
     */
    @Override
    public UserEventContainer getHisUserEvent(Long userId, String mDateS, String mDateE) throws KSemException {
        Mlog.loge(TAG, "HisUserEvent");
        FrameUserEvent frame = new FrameUserEvent(userId, mDateS, mDateE, nextPFC(), loginResult.getIdNum(), 3);
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据
        ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN12) {
            ResponseDataProt1AFN12 response1 = (ResponseDataProt1AFN12) response;
            return response1.getEventContainerUser();
        } else {
            return null;
        }
    }

    /**
     * Uses mode 1 and stops at the first id: an AFN12 reply returns its count, and anything else
     * breaks out of the loop. For ids [5, 7] only 5 is queried. An empty list or a non-AFN12 first
     * reply gives -1.
     */
    @Override
    public int getHisEventNumber(List<Long> devIds, Date startTime, Date endTime) throws KSemException {
        Mlog.loge(TAG, "HisEventNumber");
        for (Long comId : devIds) {
            FrameComEvent frame = new FrameComEvent(comId, startTime, endTime, nextPFC(), loginResult.getIdNum(), 1);
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());//发送数据
            ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
            if (response instanceof ResponseDataProt1AFN12) {
                ResponseDataProt1AFN12 response1 = (ResponseDataProt1AFN12) response;
                return response1.getEventCount();
            } else {
                break;
            }
        }
        return -1;
    }

    /**
     * Reports the inherited connection flag; startSync reads it after its wait to decide success.
     */
    @Override
    public Boolean getConnectResult() {
        return getConnect();
    }

    /**
     * Location frames take the terminal id rather than the login idNum. The upload counts as done
     * only when the first reply is AFN00 with an ok result.
     */
    @Override
    public boolean uploadLocation(long unitId, Date date, LocationModel model, long terminalId) throws KSemException {
        Mlog.loge(TAG, "uploadLocation");
        FrameLocationUp frame = new FrameLocationUp(unitId, date, nextPFC(), model, terminalId);
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据
        ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN00) {
            return ((ResponseDataProt1AFN00) response).getResult().isOk();
        } else {
            return false;
        }
    }

    /**
     * Returns the location container from an AFN12 reply and null for any other first reply.
     */
    @Override
    public LocationInfoContainer queryLocation(long unitId, Date startDate, Date endDate, long terminalId) throws KSemException {
        Mlog.loge(TAG, "queryLocation");
        FrameLocationDown frame = new FrameLocationDown(unitId, startDate, endDate, nextPFC(), terminalId);
        sendingFrames.put(frame.getFrameId(), frame);
        byte[] sendData = frame.pack();
        Mlog.logd("LocationInfoContainer", sendData.toString());
        client.sendData(sendData);//发送数据
        ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
        if (response instanceof ResponseDataProt1AFN12) {
            return ((ResponseDataProt1AFN12) response).getLocationContainer();
        } else {
            return null;
        }
    }

    /**
     * Pairs devIds and maps by index and sends only for the first id that resolves to a local
     * device. It returns true right after sending, without waiting for a reply. For ids [a, b],
     * where a is unknown and b is known, only maps.get(1) is sent. It returns false when no id
     * resolves.
     */
    @Override
    public Boolean upMeterCodeTerminal(List<Long> devIds, List<Map<Short, JSONObject>> maps) {
        Mlog.logd(TAG, "upMeterCode");
        for (int i = 0; i < devIds.size(); i++) {
            Device device = ArchieveUtils.getDevice(devIds.get(i));
            if (device != null) {
                FrameTerminalMeterCodeUp frame = new FrameTerminalMeterCodeUp(nextPFC(), maps.get(i), device);
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());//发送数据
                return true;
            }
        }
        return false;
    }

    /**
     * Passes straight to the inherited cancleTask.
     */
    @Override
    public void cancleNetty() {
        cancleTask();
    }

    /**
     * Same per-id loop as getHisCompanyEvent, but a non-AFN12 reply throws DataErrorException
     * instead of returning null.
     */
    @Override
    public EventContainer getHisEvent(List<Long> devIds, Date startTime, Date endTime) throws KSemException {
        EventContainer eventContainer = new EventContainer();
        for (Long comId : devIds) {
            FrameComEvent frame = new FrameComEvent(comId, startTime, endTime, nextPFC(), loginResult.getIdNum(), 2);
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());//发送数据
            ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
            if (response instanceof ResponseDataProt1AFN12) {
                ResponseDataProt1AFN12 response1 = (ResponseDataProt1AFN12) response;
                eventContainer.addEventList(response1.getEventContainer().getEventList());
            } else {
                throw new DataErrorException();
            }
        }
        return eventContainer;
    }


    /********************************************************************************************
     * 设备信息 设备控制 */

    /**
     * 远程控制空调
     *
     * @param devId       设备id
     * @param controlType 控制方式
     * @return 控制结果 true 成功 false 失败
     */
    @Override
    public Boolean controlAirDevice(Long devId, int controlType) throws KSemException {
        // An unknown device returns null without sending anything. For a known device, the online
        // check costs one extra server round trip before the control frame is sent.
        Device device = ArchieveUtils.getDevice(devId);
        if (device != null) {
            boolean state = getTerminalState(device.getParentTerm().getId());
            if (!state) {
                throw new TerminalOffLineException();
            }
            FrameRemoteDeviceControl frame = new FrameRemoteDeviceControl(device, controlType, nextPFC(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());//发送数据
            ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
            if (response instanceof ResponseDataProt1AFN00) {
                return ((ResponseDataProt1AFN00) response).getResult().isOk();
            } else {
                throw new DataErrorException();
            }
        }
        return null;
    }

    /**
     * Unlike the device control methods, it does not check that the terminal is online first. It
     * returns null for an unknown terminal and throws DataErrorException unless the reply is
     * AFN00.
     */
    @Override
    public Boolean controlTerminal(Long terminalId, int pn, int controlType) throws KSemException {
        Terminal terminal = ArchieveUtils.getTerminal(terminalId);
        if (terminal != null) {
            FrameRemoteTerminalControl frame = new FrameRemoteTerminalControl(terminal, pn, controlType, nextPFC(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());//发送数据
            ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
            if (response instanceof ResponseDataProt1AFN00) {
                return ((ResponseDataProt1AFN00) response).getResult().isOk();
            } else {
                throw new DataErrorException();
            }
        }
        return null;
    }

    @Override
    public Boolean controlCapDogDevice(Long devId, int controlCode) throws KSemException {
        // Two-layer control. FrameControlKr builds the inner command for the device, which must be
        // a Power for the cast to succeed. FrameRemoteKRDeviceControl wraps those bytes for
        // passthrough, and the device's answer comes back inside an AFN10 reply.
        Boolean result = false;
        Device device = ArchieveUtils.getDevice(devId);
        if (device != null) {
            boolean state = getTerminalState(device.getParentTerm().getId());
            if (!state) {
                throw new TerminalOffLineException();
            }
            FrameControlKr controlKr = new FrameControlKr((Power) device, controlCode);
            byte[] bytes = controlKr.pack();
            // An empty inner frame is logged and returns false without contacting the server.
            if (!(bytes == null || bytes.length == 0)) {
                FrameRemoteKRDeviceControl frame = new FrameRemoteKRDeviceControl(device, bytes, nextPFC(), loginResult.getIdNum());
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());//发送数据
                ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
                if (response instanceof ResponseDataPort1AFN10) {
                    List<byte[]> passDatas = ((ResponseDataPort1AFN10) response).getPassData();
                    if (KArrayUtils.isEmpty(passDatas)) {
                        throw new DataErrorException();
                    } else {
                        // Only the first passthrough payload is decoded. The command succeeded
                        // only if CapDogFrameDecoder yields an AFN00 with an ok result.
                        byte[] data = passDatas.get(0);
                        CapDogResponseDataProt1 responseDataProt1 = new CapDogFrameDecoder().parseFrame(data);
                        if (responseDataProt1 instanceof CapDogResponseDataProt1AFN00) {
                            return ((CapDogResponseDataProt1AFN00) responseDataProt1).getResult().isOk();
                        } else {
                            throw new DataErrorException();
                        }
                    }
                } else {
                    throw new DataErrorException();
                }
            } else {
                Mlog.logd("controlCapDogDevice", "透传信息为空");
                return result;
            }
        }
        return result;
    }

    @Override
    public Boolean controlPowerDevice(Long devId, int controlType, String meterId, String userId) throws KSemException {
        // Same passthrough cycle as controlCapDogDevice, but FrameControl builds the inner frame
        // from the meter and user ids. Power09FrameDecoder decodes the first returned payload, and
        // its control result is returned. Unknown devices and empty inner frames give false.
        Boolean result = false;
        Device device = ArchieveUtils.getDevice(devId);
        if (device != null) {
            boolean state = getTerminalState(device.getParentTerm().getId());
            if (!state) {
                throw new TerminalOffLineException();
            }
            FrameControl frameControl = new FrameControl((Power) device, meterId, userId, controlType);
            byte[] bytes = frameControl.pack();
            if (!(bytes == null || bytes.length == 0)) {
                FrameRemoteKRDeviceControl frame = new FrameRemoteKRDeviceControl(device, bytes, nextPFC(), loginResult.getIdNum());
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());//发送数据
                ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
                if (response instanceof ResponseDataPort1AFN10) {
                    List<byte[]> passDatas = ((ResponseDataPort1AFN10) response).getPassData();
                    if (KArrayUtils.isEmpty(passDatas)) {
                        throw new DataErrorException();
                    } else {
                        byte[] data = passDatas.get(0);
                        return new Power09FrameDecoder().parseFrame(data).getControlResult();
                    }
                } else {
                    throw new DataErrorException();
                }
            } else {
                Mlog.logd("controlPowerDevice", "透传信息为空");
                return result;
            }
        }
        return result;
    }

    @Override
    public Boolean controlPowerBreakDevice(Long devId, int controlType, String meterId, String userId) throws KSemException {
        // Identical to controlPowerDevice except that FrameControlBreak builds the inner command.
        // It also requires a Power device, an online parent terminal and a non-empty AFN10
        // passthrough reply.
        Boolean result = false;
        Device device = ArchieveUtils.getDevice(devId);
        if (device != null) {
            boolean state = getTerminalState(device.getParentTerm().getId());
            if (!state) {
                throw new TerminalOffLineException();
            }
            FrameControlBreak break_ = new FrameControlBreak((Power) device, meterId, userId, controlType);
            byte[] bytes = break_.pack();
            if (!(bytes == null || bytes.length == 0)) {
                FrameRemoteKRDeviceControl frame = new FrameRemoteKRDeviceControl(device, bytes, nextPFC(), loginResult.getIdNum());
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());//发送数据
                ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
                if (response instanceof ResponseDataPort1AFN10) {
                    List<byte[]> passDatas = ((ResponseDataPort1AFN10) response).getPassData();
                    if (KArrayUtils.isEmpty(passDatas)) {
                        throw new DataErrorException();
                    } else {
                        byte[] data = passDatas.get(0);
                        return new Power09FrameDecoder().parseFrame(data).getControlResult();
                    }
                } else {
                    throw new DataErrorException();
                }

            } else {
                Mlog.logd("controlCapDogDevice", "透传信息为空");
                return result;
            }
        }
        return result;
    }

    /**
     * 读取电表实时开关状态
     *
     * @param devId
     * @return
     */
    @Override
    public int queryDeviceSwitchState(Long devId) throws KSemException {
        // Reads a meter's switch state through the same passthrough path, using a FrameState
        // request. 0 is returned both for an unknown device and for an empty inner frame, so a 0
        // result alone does not prove a real reading.
        Device device = ArchieveUtils.getDevice(devId);
        if (device != null) {
            boolean state = getTerminalState(device.getParentTerm().getId());
            if (!state) {
                throw new TerminalOffLineException();
            }
            FrameState stateFrame = new FrameState((Power) device);
            byte[] bytes = stateFrame.pack();
            if (!(bytes == null || bytes.length == 0)) {
                FrameRemoteKRDeviceControl frame = new FrameRemoteKRDeviceControl(device, bytes, nextPFC(), loginResult.getIdNum());
                sendingFrames.put(frame.getFrameId(), frame);
                client.sendData(frame.pack());//发送数据
                ResponseDataProt1 response = (ResponseDataProt1) getResponse376Data(frame.getFrameId()).get(0);
                if (response instanceof ResponseDataPort1AFN10) {
                    List<byte[]> passDatas = ((ResponseDataPort1AFN10) response).getPassData();
                    if (KArrayUtils.isEmpty(passDatas)) {
                        throw new DataErrorException();
                    } else {
                        byte[] bytes1 = passDatas.get(0);
                        FrameParse parse = new Power09FrameDecoder().parseFrame(bytes1);
                        // A payload that decodes without a switch state is treated as a data error
                        // rather than being reported as 0.
                        if(parse.getDeviceSwitchState() == null){
                            throw new DataErrorException();
                        }
                        return parse.getDeviceSwitchState().getSwitchState();
                    }
                } else {
                    throw new DataErrorException();
                }
            } else {
                Mlog.logd("queryDeviceSwitchState", "透传信息为空");
                return 0;
            }

        }
        return 0;
    }

    /**
     * 查询终端状态
     *
     * @param terId
     * @return
     */
    @Override
    public Boolean getTerminalState(Long terId) throws KSemException {
        // Asks the server for the terminal's current record, not the cached archive. The company
        // id comes from the locally known parent company, and the online state maps 0 to false and
        // any other value to true. It returns null when the terminal is not in the local archive.
        Terminal terminal = ArchieveUtils.getTerminal(terId);
        if (terminal != null) {
            Company company = terminal.getParentCompany();
            FrameTerminal frame = new FrameTerminal(company.getId(), terminal.getId(), nextPFC(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());//发送数据

            List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
            if (!(response.get(0) instanceof ResponseDataProt1AFN12)) {
                throw new DataErrorException();
            }
            ResponseDataProt1AFN12 responseDataProt1AFN12 = (ResponseDataProt1AFN12) response.get(0);
            return responseDataProt1AFN12.getTerminal().getOnLineState() == 0 ? false : true;
        } else {
            return null;
        }
    }

    /**
     * Same cycle as getDevice but with a remaining-cost request frame. The device in the AFN12
     * reply is returned.
     */
    @Override
    public Device getDeviceRemainCost(long companyId, long devId) throws KSemException {
        FrameDevRemainCost frame = new FrameDevRemainCost(companyId, devId, nextPFC(), loginResult.getIdNum());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());//发送数据

        List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
        if (!(response.get(0) instanceof ResponseDataProt1AFN12)) {
            throw new DataErrorException();
        }
        return ((ResponseDataProt1AFN12) response.get(0)).getDevice();
    }

    /**
     * 查询电表剩余信息
     *
     * @param comId  企业id
     * @param devIds 设备id
     * @return 所有的设备信息
     */
    @Override
    public List<KPayRemainInfoModel> getDeviceNewRemainInfo(Long comId, List<Long> devIds) throws KSemException {
        // Only devices that resolve to Power are handled; unknown or other devices are skipped
        // without error. Meters whose command string contains "167" are read as type-8 history for
        // today after switching to the company main station. All others go through the pay port.
        List<KPayRemainInfoModel> list = new ArrayList<>();

        for (Long devId : devIds) {
            Device device = ArchieveUtils.getDevice(devId);
            if (device instanceof Power) {
                if (device.getCmdCur().contains("167")) {
                    //如果是电表抄表数据设置
                    if(!getSocketConfig(comId)){
                        throw new ConnectErrorException();
                    }
                    //得到当前日期的date
                    Date currentDate = new Date();
                    DataDevCollect data = getHisDataPower(Collections.singletonList(devId), currentDate, currentDate, 8);
                    //解析json串
                    List<KPayRemainInfoModel> models = DataDevCollectUtils.parsePowerPayRemainInfo(data);
                    list.addAll(models);
                } else {
                    // The device id is set on the model here because the pay-port reply does not
                    // set it in this method.
                    KPayRemainInfoModel payRemainInfo = getRemainInfoByPayPort(comId, device);
                    payRemainInfo.setDeviceId(devId);
                    list.add(payRemainInfo);
                }
            }
        }
        return list;
    }

    /**
     * 透传下获取剩余金额信息
     *
     * @param comId  企业id
     * @param device 设备
     * @return
     */
    private KPayRemainInfoModel getRemainInfoByPayPort(Long comId, Device device) throws KSemException {
        // Switches the connection to the company's pay port with session type 1 and does not
        // refresh loginResult. The request frame is built with 0L instead of an id number, and the
        // JSON string is read from the reply map entry keyed 0x159447.
        boolean changePayPort = getSocket4406Config(comId);
        if (!changePayPort) {
            throw new ConnectErrorException();
        }
        FrameDevRemainInfoByPayStation frame = new FrameDevRemainInfoByPayStation(0L, device.getId());
        sendingFrames.put(frame.getFrameId(), frame);
        client.sendData(frame.pack());

        ResponseDataBase responseDataBase = getResponseData(frame.getFrameId());
        if (responseDataBase instanceof ResponseData4406JsonPort) {
            String data = (String) ((ResponseData4406JsonPort) responseDataBase).getResponseData().get(0x159447);
            KPayRemainInfoModel info = JSONUtils.parseJsonToModel(data, KPayRemainInfoModel.class);
            return info;
        } else {
            throw new DataErrorException();
        }
    }

    /**
     * 采集终端设备电容状态
     *
     * @param devIds 设备id
     */
    @Override
    public List<KCurrentSwitchState> getCapacitorState(List<Long> devIds) throws KSemException {
        //根据设备id分成多个终端设备集合
        Map<Long, List<Long>> comDevIdMap = ArchieveUtils.sortDeviceByTerminal(devIds);
        // Devices are grouped by parent terminal, so each terminal gets a single request frame
        // listing its devices. An empty grouping, such as for unknown devices, throws
        // KDeviceUnSupportException before anything is sent.
        if (KArrayUtils.isEmptyMap(comDevIdMap)) {
            throw new KDeviceUnSupportException();
        }
        List<KCurrentSwitchState> switchStates = new ArrayList<>();
        for (Map.Entry<Long, List<Long>> entry : comDevIdMap.entrySet()) {
            Long terId = entry.getKey();
            // Each terminal is checked online before its request. An offline terminal or a
            // non-AFN0C reply aborts the whole call, and states already collected for earlier
            // terminals are lost.
            Boolean state = getTerminalState(terId);
            if (!state) {
                throw new TerminalOffLineException();
            }
            List<Long> devIdContain = entry.getValue();
            FrameCurrentDeviceSwitchState frame = new FrameCurrentDeviceSwitchState(devIdContain, terId, nextPFC(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());//发送数据
            List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());
            if (response.get(0) instanceof ResponseDataPort1AFN0C) {
                List<KCurrentData> dataSource = ((ResponseDataPort1AFN0C) response.get(0)).getDataSource();
                for (KCurrentData data : dataSource) {
                    // Only KCurrentSwitchState entries are kept; other current-data types in the
                    // reply are ignored.
                    if (data instanceof KCurrentSwitchState) {
                        switchStates.add((KCurrentSwitchState) data);
                    }
                }
            } else {
                throw new DataErrorException();
            }
        }
        return switchStates;
    }

    @Override
    public Boolean payOrderUp(long devId, long orderTime, String orderId, String comPayDate, int i1) throws KSemException {
        // Note that this frame takes idNum before the PFC value, the reverse of most frames.
        // Unknown devices throw DeviceUnavailableErrorException, and a non-AFN00 reply throws
        // DataErrorException.
        Device device = ArchieveUtils.getDevice(devId);
        if (device != null) {
            FramePayOrderUpLoad frame = new FramePayOrderUpLoad(device, orderTime, orderId, comPayDate, i1, loginResult.getIdNum(), nextPFC());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());

            List<ResponseDataProt1> response = getResponse376Data(frame.getFrameId());

            if (response.get(0) instanceof ResponseDataProt1AFN00) {
                ResponseDataProt1AFN00 response1 = (ResponseDataProt1AFN00) response.get(0);
                return response1.getResult().isOk();
            } else {
                throw new DataErrorException();
            }
        } else {
            throw new DeviceUnavailableErrorException();
        }
    }

    /**
     * 申请支付订单号
     *
     * @param devId 设备id
     * @return 订单号
     */
    @Override
    public String applyOderId(long devId) throws KSemException {
        // It first switches to the device's company main station, which also replaces loginResult.
        // The order id is the map entry for this devId and may be null if that key is missing.
        Device device = ArchieveUtils.getDevice(devId);
        if (device != null) {
            if (!getSocketConfig(device.getParentCompany().getId())) {
                throw new ConnectErrorException();
            }
            FrameApplyOrderId frame = new FrameApplyOrderId(device, loginResult.getIdNum(), nextPFC());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());

            ResponseDataBase base = getResponseData(frame.getFrameId());
            if (base instanceof ResponseDataProt1AFN13) {
                ResponseDataProt1AFN13 response1 = (ResponseDataProt1AFN13) base;
                // An AFN13 reply with an empty order map falls out of this block and ends in
                // DeviceUnavailableErrorException, the same outcome as an unknown device.
                if (!KArrayUtils.isEmptyMap(response1.getPayOrderInfo())) {
                    return (String) response1.getPayOrderInfo().get(devId);
                }
            } else {
                throw new DataErrorException();
            }
        }
        throw new DeviceUnavailableErrorException();
    }

    @Override
    public Boolean recoverEvent(long comId, long terminalId) throws KSemException {
        // Connects to the company main station first, which replaces loginResult, then sends the
        // recovery frame. It returns the ok flag of an AFN13 reply. Any other reply throws
        // DataErrorException, and an unknown company throws DeviceUnavailableErrorException.
        Company company = ArchieveUtils.getCompany(comId);
        if (company != null) {
            //先连接企业主站
            boolean isChange = getSocketConfig(company.getId());
            if (!isChange) {
                throw new ConnectErrorException();
            }
            FrameComEventRecover frame = new FrameComEventRecover(comId, terminalId, nextPFC(), loginResult.getIdNum());
            sendingFrames.put(frame.getFrameId(), frame);
            client.sendData(frame.pack());

            ResponseDataBase base = getResponseData(frame.getFrameId());
            if (base instanceof ResponseDataProt1AFN13) {
                ResponseDataProt1AFN13 response1 = (ResponseDataProt1AFN13) base;
                return response1.getResult().isOk();
            } else {
                throw new DataErrorException();
            }
        } else {
            throw new DeviceUnavailableErrorException();
        }
    }

    /**
     * 连接企业主站并获取校验信息
     *
     * @param comId
     * @return
     */
    public Boolean getSocketConfig(Long comId) throws KSemException {
        // Either returns true or throws ConnectErrorException; it never returns false. On success,
        // getCheckInfo swaps loginResult for the check info registered for the company's main IP,
        // so later frames carry that id.
        Company company = ArchieveUtils.getCompany(comId);
        if (company != null) {
            boolean connectFlag = startSync(company.getMainIP(), company.getMainPort(), 0);
            if (!connectFlag) {
                throw new ConnectErrorException();
            }
            getCheckInfo(company.getMainIP());
        } else {
            throw new ConnectErrorException();
        }
        return true;
    }

    /**
     * Like getSocketConfig, but it connects to the fixed PAY_PORT with session type 1 and leaves
     * loginResult unchanged.
     */
    public Boolean getSocket4406Config(Long comId) throws KSemException {
        Company company = ArchieveUtils.getCompany(comId);
        if (company != null) {
            boolean socket = startSync(company.getMainIP(), SEMConstant.PAY_PORT, 1);
            if (!socket) {
                throw new ConnectErrorException();
            }
            return true;
        } else {
            throw new ConnectErrorException();
        }
    }


    /**
     * 阻塞同步执行
     *
     * @param ip
     * @param port
     * @param sessionType
     * @return
     */
    public boolean startSync(String ip, short port, int sessionType) {
        // init only starts the connection. This thread then waits on its own monitor until another
        // thread calls notify or LoginService.TIMEOUT_CONNECT elapses, and either way the
        // connection flag decides the outcome. An exception from init or an interrupted wait
        // returns false.
        try {
            init(ip, port, sessionType);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        synchronized (this) {
            try {
                this.wait(LoginService.TIMEOUT_CONNECT);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("==========与服务端连接失败！===========");
                return false;
            }
        }
        Boolean connectFlag = getConnectResult();
        if (connectFlag) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up the check record by IP and installs a fresh LoginResult holding only its user id
     * and check id. All earlier login details are discarded.
     */
    protected void getCheckInfo(String ip) {
        CheckIdBean ipByIp = TreeInfo.getIpByIp(ip);
        LoginResult result = new LoginResult();
        result.setUserId(ipByIp.getUserid());
        result.setIdNum(ipByIp.getCheckid());
        setLoginResult(result);
    }

    /**
     * These login overloads exist only to satisfy the interface; each returns null without
     * contacting the server.
     */
    @Override
    public UserBase userLogin(String userName) {
        return null;
    }

    @Override
    public UserBase userLogin(String userName, String password) {
        return null;
    }

    @Override
    public UserBase userLoginMd5(String userName, String password) {
        return null;
    }

}
