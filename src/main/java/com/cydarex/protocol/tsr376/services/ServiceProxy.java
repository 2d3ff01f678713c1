/*
 * Keeps an in-memory archive of entities for the logged-in user and forwards every DataService
 * call to a wrapped delegate. getArchive(name, pwd) logs in through the delegate, stores the
 * returned user as sysUser and builds the user indexes from that user's lists. Entities are cached
 * by id in allObjs, and terminals by address in allTerminal; add, bind, power-change and delete
 * methods report outcomes as int codes (0 success, 1 id already present or not found, 3 missing
 * target). The user methods go through sysUser, so getArchive or setSysUser must run before them.
 * start() asks the delegate to connect, then waits on the delegate's monitor until notified or
 * timed out, and reads the connect result.
 */
package com.cydarex.protocol.tsr376.services;

import android.util.Base64;

import com.cydarex.function.datacollection.entity.DataCollectionReceive;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.location.entity.LocationInfoContainer;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.login.service.LoginService;
import com.cydarex.protocol.api.LoginException;
import com.cydarex.protocol.tsr376.condition.HistoryDateType;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.BusinessScene;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.ChangeRecordPower;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveAddSupport;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.DeviceBindSupport;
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
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ServiceProxy implements DataService {


    /**
     * Passes the call straight to the delegate; it neither reads nor changes the proxy's maps.
     */
    @Override
    public Boolean controlWaterDevice(Long deviceId, boolean isOpen) {
        return dataService.controlWaterDevice(deviceId,isOpen);
    }

    /**
     * Receives every DataService call; start() also uses this same object as the monitor it waits
     * on for the connect notification.
     */
    private final DataService dataService;
    /**
     * Filled by setAllUsersById and addUser and read by userLoginPlainPwd; two users with the same
     * name share one key, so the last one written wins.
     */
    private final Map<String, UserBase> allUsersByName = new HashMap<String, UserBase>();
    /**
     * Keyed by wx auth code; users whose code is null or empty are never entered.
     */
    private final Map<String, UserBase> allUsersBySubID = new HashMap<String, UserBase>();
    /**
     * Set by getArchive(name, pwd) or setSysUser; getUserByID, deleteUser, addUser, addCompany and
     * getAllCompanyData all read through it.
     */
    private UserBase sysUser;
    /**
     * The only cache that addCompany and addObject check; they return 1 when the id is already
     * here, while putObject and addObj overwrite.
     */
    private final Map<Long, DataEntityBase> allObjs = new HashMap<Long, DataEntityBase>();
    /**
     * Keyed by terminal address and filled only by putObject, which keeps the first terminal it
     * sees for a given address.
     */
    private final Map<String, Terminal> allTerminal = new HashMap<String, Terminal>();

    /**
     * Shared instance read by getAllCompanyData; initProxy swaps in a new one, so references taken
     * earlier keep the old maps.
     */
    public static ServiceProxy archiveService = new ServiceProxy(new ServiceProtocolImpl());


    public ServiceProxy(DataService dataService){

        this.dataService = dataService;
    }


    /**
     * Static, so one counter serves every instance; initProxy does not reset it.
     */
    private static int treeId = 0;
    /**
     * Returns the current value and then increments it: the first call gives 0, the second 1, and
     * so on.
     */
    static public int nextTreeId() {
        return treeId++;
    }

    public DataService getDataService()
    {
        return dataService;
    }

    /**
     * Replaces only the static instance with an empty one; the instance this is called on keeps
     * its maps and sysUser.
     */
    public void initProxy()
    {
        ServiceProxy.archiveService = new ServiceProxy(new ServiceProtocolImpl());
    }

    /**
     * Always replaces any entry with the same id; a Terminal is also indexed by address, unless
     * that address is already taken.
     */
    public void putObject(DataEntityBase obj)
    {
        allObjs.put(obj.getId(), obj);

        if(obj instanceof Terminal){
            Terminal t = (Terminal)obj;
            if(!allTerminal.containsKey(t.getAddress())){
                allTerminal.put(t.getAddress(), t);    //将终端放入全局的统计中

            }

        }
    }
    //按用户名索引用户
    public void setAllUsersById(Map<Long, UserBase> allUsers) {
        // Clears first, so users missing from the new map drop out of the name index; the map's
        // Long keys are ignored and only getName() of each value is used.
        allUsersByName.clear();
        for (Map.Entry<Long, UserBase> entry: allUsers.entrySet() ) {
            allUsersByName.put(entry.getValue().getName(), entry.getValue());
        }
    }
    //按微信用户ID索引用户
    public void setAllUsersBySubID(Map<Long, UserBase> allUsers) {
        // Rebuilt from scratch like the name index, skipping users with no wx auth code.
        allUsersBySubID.clear();
        for (Map.Entry<Long, UserBase> entry: allUsers.entrySet() ) {
            String wxId = entry.getValue().getWxAuthCode();
            if(wxId != null && !wxId.isEmpty()){
                allUsersBySubID.put(wxId, entry.getValue());
            }
        }
    }

    /**
     * Needs sysUser to be set; the lookup is done by sysUser, not by allObjs.
     */
    public UserBase getUserByID(Long userId) {
        return sysUser.getUserByID(userId);
    }


    /**
     * Returns 3 when sysUser knows no such user. Otherwise it removes the user from both indexes
     * first, using its name and wx code while the user can still be fetched, then asks sysUser to
     * delete it and returns 0.
     */
    public int deleteUser(long id) {
        UserBase user =  sysUser.getUserByID(id);
        if(user != null){
            allUsersByName.remove(user.getName());
            String wxId = user.getWxAuthCode();
            if(wxId!= null && !wxId.isEmpty()){
                allUsersBySubID.remove(wxId);
            }

        }else {
            return 3;
        }

        sysUser.deleteUser(id);
        return 0;
    }

    public int addUser(ArchiveAddSupport data) {
        // The code from createUser is returned unchanged. Only on 0 is the new user, fetched again
        // by data.getId(), added to the name and wx indexes.
        int ex = sysUser.createUser(data);
        if(ex == 0){
            //新增用户成功 , 将用户添加进全局中
            UserBase user =  sysUser.getUserByID(data.getId());
            if(user!= null){
                allUsersByName.put(user.getName(), user);
                String wxId = user.getWxAuthCode();
                if(wxId != null && !wxId.isEmpty()){
                    allUsersBySubID.put(wxId, user);
                }

            }
        }
        return ex;
    }


    /**
     * Returns 1 when the id is already cached. Otherwise it builds the company from data's id,
     * name and main IP, attaches it to users, caches it and returns 0.
     */
    public int addCompany(ArchiveAddSupport data) {
        if(allObjs.containsKey(data.getId())){
            return 1;
        }

        //创建一个公司
        Company comp = new Company();
        comp.setId(data.getId());
        comp.setName(data.getName());
        comp.setMainIp(data.getMainIP());

        Long userID = data.getUserID();
        // The user may be null for an unknown userID; then only the type-3 users receive the
        // company.
        UserBase user = sysUser.getUserByID(userID);


        //将新建的公司添加到自己的公司, 如果不是管理员(类型3)的话
        if ((user != null) && (user.getType() != 3))
            user.addCompany(comp);

        //将新建的公司添加到所有管理员列表
        for (UserBase pUser : sysUser.getAllUser().values()) {
            // A type-3 creator is skipped by the test above and gets the company here, so it is
            // added to them once. Example: a type-1 creator and two type-3 users end up with the
            // company in three lists.
            if (pUser.getType() == 3)
                pUser.addCompany(comp);
        }

        //将新增的公司加入全局
        allObjs.put(comp.getId(), comp);
        return 0;
    }

    /**
     * Returns 1 for an id already cached and 3 when the parent id is not cached. Otherwise the
     * parent builds the child, which is cached under the id the child reports, and 0 is returned.
     */
    public int addObject(ArchiveAddSupport data) {
        if(allObjs.containsKey(data.getId())){
            return 1;
        }

        DataEntityBase parent = allObjs.get(data.getParentID());
        if(parent == null){
            return 3;
        }

        DataEntityBase child = parent.addChild(data);
        allObjs.put(child.getId(), child);
        return 0;
    }

    /**
     * Copies data into the cached object through update(), keeping the cached instance rather than
     * storing data; returns false for an unknown id.
     */
    public  boolean updateObject(DataEntityBase data){
        if(allObjs.containsKey(data.getId())){
            DataEntityBase obj = allObjs.get(data.getId());

            obj.update(data);
            return true;
        }
       return false;
    }

    /**
     * The id must belong to a cached Terminal; returns 3 when nothing is cached under it and 0
     * after the terminal binds the device.
     */
    public int bindDevice(DeviceBindSupport data) {
        Terminal terminal = (Terminal)getArchive(data.getTermID().longValue());
        if(terminal != null){
            terminal.bindDevice(data);
            return 0;
        }
        return 3;
    }

    /**
     * Uses the same 0/3 codes as deletePowerChange and updatePowerChange; the id must refer to a
     * cached Device.
     */
    public int addPowerChange(Long deviceId, ChangeRecordPower changeRecordPower) {
        Device device = (Device)allObjs.get(deviceId);
        if(device != null){
            device.addChangeRecord(changeRecordPower);
            return 0;
        }

        return 3;
    }

    public int deletePowerChange(Long deviceId, String recordId) {
        Device device = (Device)allObjs.get(deviceId);
        if(device != null){
            device.removeChangeRecord(recordId);
            return 0;
        }
        return 3;
    }

    public int updatePowerChange(Long deviceId, ChangeRecordPower changeRecordPower) {
        Device device = (Device)allObjs.get(deviceId);

        if(device != null){
            device.updateChangeRecord(changeRecordPower);
            return 0;
        }
        return 3;
    }

    /**
     * Order matters: login, fetch the user and make it sysUser, load its users and companies,
     * build both user indexes, then call getOwnCompany and getOwnUser. Any failed login throws
     * LoginException with code -1.
     */
    public void getArchive(String name, String pwd) throws Exception{
        LoginResult login = login(name, pwd);
        if(login != null && Boolean.TRUE.equals(login.getOk())){
            UserBase user = getUser(login.getUserId());
            ULog.d("name:"+user.getName()+" ID:"+user.getId());
            setSysUser(user);

            // Called before getAllUser, whose map is then passed to both index builders.
            user.fetchAllUser();
            Map<Long, UserBase> allUsers = user.getAllUser();
            user.fetchAllComp();
            for(Company comp:user.getAllComp().values()) {
                ULog.d(comp.getName() + " updTime:" + comp.getUpdTime() + " Longtitude:"+
                        comp.getLatitude() + " Latitude:" + comp.getLatitude() + " Height: "+
                        comp.getHeight());
            }


            setAllUsersById(allUsers);
            setAllUsersBySubID(allUsers);
            //fetch 所有的对象
            user.getOwnCompany();
            user.getOwnUser();

        }else{
            // A result that is not ok carries the server's error text; a null result falls back to
            // the localized generic login-failure string.
            if(login != null){
                throw new LoginException(-1,login.errorInfo());
            }else{
                throw new LoginException(-1,ResUtils.getString(R.string.login_failed));
            }
        }
    }


    public UserBase getSysUser() {
        return sysUser;
    }
    public void setSysUser(UserBase sysUser) {
        this.sysUser = sysUser;
    }

    /**
     * Returns null for ids not cached; getObject does the same lookup for a boxed Long.
     */
    public DataEntityBase getArchive(long id){
        if(allObjs.containsKey(id)){
            return allObjs.get(id);
        }
        return null;
    }

    /**
     * The key is matched against terminal addresses, since putObject fills allTerminal by
     * getAddress().
     */
    public Terminal getLocalTerminal(String ip){
        if(allTerminal.containsKey(ip)){
            return allTerminal.get(ip);
        }

        return null;
    }

    /**
     * 获取所有公司设备列表
     */
    public Map<Long, DataEntityBase> getAllCompanyData() {
        UserBase user = archiveService.getSysUser();
        Map<Long, DataEntityBase> dataList = new HashMap<>(user.getCompIds().size());
        for (int i = 0; i < user.getCompIds().size(); i++) {
            long id = user.getCompIds().get(i);
            Company data = (Company) archiveService.getArchive(id);
            if (data.getIsCloud()) {
                dataList.put(id, data);
            }
        }
        return dataList;
    }

    public DataEntityBase getObject(Long id) {
        return allObjs.get(id);
    }

    @Override
    public UserBase getUser(long id){
        return dataService.getUser(id);
    }
    @Override
    public Company getCompany(long id){
        return dataService.getCompany(id);
    }
    @Override
    public Transit getTransit(long userID, long id){
        return dataService.getTransit(userID,id);
    }
    @Override
    public Set getSet(long userID, long id){
        return dataService.getSet(userID,id);
    }
    @Override
    public Terminal getTerminal(long userID, long id){
        return dataService.getTerminal(userID,id);
    }
    @Override
    public Device getDevice(long userID, long id){
        return dataService.getDevice(userID,id);
    }



    /**
     * Removes only the cache entry and leaves the parent's child list as it is; deleteObj also
     * unlinks from the parent.
     */
    public void removeObj(long id){
        allObjs.remove(id);
    }

    /**
     * Overwrites by id without indexing terminals, unlike putObject.
     */
    public void addObj(DataEntityBase data) {
        allObjs.put(data.getId(), data);
    }

    /**
     * Returns 1 when the id is not cached. Otherwise it drops the entry and removes it from its
     * parent, if it has one, and returns 0.
     */
    public int deleteObj(long id) {
        DataEntityBase child = getObject(id);
        if(child != null){
            allObjs.remove(id);
            DataEntityBase parent = child.getParent();
            if(parent != null){
                parent.removeChild(id);
            }
            return 0;
        }
        return 1;
    }

    /**
     * Compares the plain password with the stored one for the user found by name, so pwd must be
     * non-null once a user is found; returns null for an unknown name or a mismatch.
     */
    public UserBase userLoginPlainPwd(String name, String pwd){

        UserBase user = allUsersByName.get(name);

        if((user != null) && pwd.equals(user.getPassword())){
            return user;
        }
        return null;
    }

    /**
     * Hashes the bytes in the platform default charset and encodes them with Android
     * Base64.DEFAULT, which ends the text with a newline. If MD5 is unavailable, the input string
     * is returned unchanged.
     */
    private String encodeMd5(String orgStr) {
        String md5Str = orgStr;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] digest = md.digest(orgStr.getBytes());
            md5Str = Base64.encodeToString(digest, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5Str;
    }


    @Override
    public Boolean getConnectResult() {
        return dataService.getConnectResult();
    }

    @Override
    public boolean uploadLocation(long companyId, Date startTime, LocationModel locationModel, long terminalId) {
        return dataService.uploadLocation(companyId,startTime,locationModel,terminalId);
    }

    @Override
    public LocationInfoContainer queryLocation(long terminalId, Date startTime, Date endTime, long companyId) {
        return dataService.queryLocation(terminalId,startTime,endTime,companyId);
    }

    @Override
    public DataDevCollect getHisDemand(List<Long> deviceId, String startTime, String endTime, int interval) {
        return dataService.getHisDemand(deviceId,startTime,endTime,interval);
    }

    @Override
    public Boolean upMeterCodeTerminal(List<Long> ids, List<Map<Short, JSONObject>> data) {
        return dataService.upMeterCodeTerminal(ids,data);
    }

    @Override
    public EventContainer getHisEvent(List<Long> listId, Date startDate, Date endDate) {
        return dataService.getHisEvent(listId,startDate, endDate);
    }

    @Override
    public Boolean controlAirDevice(Long deviceId, int type) {
        return dataService.controlAirDevice(deviceId,type);
    }

    @Override
    public List<byte[]> passthrough(Long terminalId, byte[] passthroughCode) {
        return dataService.passthrough(terminalId,passthroughCode);
    }

    @Override
    public Boolean controlInfrared2AirDevice(Long deviceId, Infrared2CompleteStateEntity infrared2CompleteState) {
        return dataService.controlInfrared2AirDevice(deviceId,infrared2CompleteState);
    }

    @Override
    public Boolean controlCapDogDevice(Long deviceId, int type) {
        return dataService.controlCapDogDevice(deviceId,type);
    }

    @Override
    public Boolean controlPowerDevice(Long deviceId, int controlType, String currentTime, String passThroughCode) {
        return dataService.controlPowerDevice(deviceId,controlType,currentTime,passThroughCode);
    }

    @Override
    public Boolean controlPowerBreakDevice(Long deviceId, int controlType, String currentTime, String passThroughCode) {
        return dataService.controlPowerBreakDevice(deviceId,controlType,currentTime,passThroughCode);
    }

    @Override
    public Device getDeviceRemainCost(long companyId, long addr) {
        return dataService.getDeviceRemainCost(companyId,addr);
    }

    @Override
    public List<KPayRemainInfoModel> getDeviceNewRemainInfo(Long companyId, List<Long> plan) {
        return dataService.getDeviceNewRemainInfo(companyId,plan);
    }

    @Override
    public Boolean controlTerminal(Long terminalId, int controlType, int value) {
        return dataService.controlTerminal(terminalId,controlType,value);
    }

    @Override
    public int queryDeviceSwitchState(Long deviceId) {
        return dataService.queryDeviceSwitchState(deviceId);
    }

    @Override
    public List<KCurrentSwitchState> getCapacitorState(List<Long> plan) {
        return dataService.getCapacitorState(plan);
    }

    @Override
    public boolean getTerminalState(Long terminalId) {
        return dataService.getTerminalState(terminalId);
    }

    @Override
    public void cancelNetty() {
        dataService.cancelNetty();
    }

    @Override
    public LoginResult login(String username, String password) {
        return dataService.login(username,password);
    }

    @Override
    public Boolean getVerificationCode(String phoneNum) {
        return dataService.getVerificationCode(phoneNum);
    }

    @Override
    public Boolean phoneNumVerification(String phoneNum, String code) {
        return dataService.phoneNumVerification(phoneNum,code);
    }

    @Override
    public <T> T getHomePageDeviceRunState(Device device, Class<T> clazz) {
        return dataService.getHomePageDeviceRunState(device,clazz);
    }

    @Override
    public LoginResult terminalLogin(long terminalAddr) {
        return dataService.terminalLogin(terminalAddr);
    }

    /**
     * init returns true when a connection is already up; then no wait is needed. Otherwise this
     * waits on the delegate's monitor for at most LoginService.TIMEOUT_CONNECT ms. An exception
     * from init, or an interrupted wait, gives false.
     */
    public boolean start(UserBase user, final String ip, final short port){
        final boolean alreadyUp;
        try {
            alreadyUp = dataService.init(ip, port);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        //同步测试 连接结果
        synchronized (getDataService()){
            try {
                // on a connection already up init makes no new attempt, so no notify would end this wait
                if (!alreadyUp) {
                    dataService.wait(LoginService.TIMEOUT_CONNECT);
                }
            } catch (Exception e) {
                ULog.e(e);
                ULog.i("==========与服务端连接失败！===========");
                return false;
            }
        }

        // A timeout ends the wait without an exception, so this result alone decides between a
        // notified success and an expired wait.
        if(dataService.getConnectResult()){
            return true;
        }

        return false;
    }

    @Override
    public Boolean init(){
        return dataService.init();
    };

    /**
     * Same connect-and-wait sequence as the other start, logging the failure through Mlog instead
     * of ULog.
     */
    public boolean start(final String ip, final short port){
        final boolean alreadyUp;
        try {
            alreadyUp = dataService.init(ip, port);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        //同步测试 连接结果
        synchronized (getDataService()){
            try {
                // on a connection already up init makes no new attempt, so no notify would end this wait
                if (!alreadyUp) {
                    dataService.wait(LoginService.TIMEOUT_CONNECT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Mlog.logi("service","==========与服务端连接失败！===========");
                return false;
            }
        }

        if(dataService.getConnectResult()){
            return true;
        }

        return false;
    }

    @Override
    public void close() {
        // The log line is written before the delegate's close runs.
        Mlog.logi("ServiceProxy", "close-netty");
        dataService.close();
    }



    @Override
    public boolean init(String Ip, short port){
        return dataService.init(Ip,port);
    }

    @Override
    public boolean init(String Ip, short port, int settingTimeoutS) {
        // The connect timeout in seconds is passed on as given; neither start method uses this
        // variant.
        return dataService.init(Ip,port,settingTimeoutS);
    }

    /**
     * 获取历史数据(功率)
     * @param deviceId 设备数组ID
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param type 密度
     */
    @Override
    public DataDevCollect getHisDataPower(List<Long> deviceId, Date startTime, Date endTime, int type) {
        return dataService.getHisDataPower(deviceId,startTime,endTime,type);
    }




    /**
     * 数量查询接口（电量）
     */
    @Override
    public DataDevCollect getQuantityPower(List<Long> address, String startTime, String endTime, int ItemNumber, int type){
        // Three getQuantityPower overloads share this name; this one takes the time range as
        // strings, the next as Dates with a data density, the third with one int.
        return dataService.getQuantityPower(address,startTime,endTime,ItemNumber,type);
    }

    /**
     * 数量查询接口（电量）
     */
    @Override
    public DataDevCollect getQuantityPower(List<Long> address, Date starTime, Date endTime, int ItemNumber, int dataDensity){
        return dataService.getQuantityPower(address,starTime,endTime,ItemNumber,dataDensity);
    }

    /**
     * 数量查询接口（电量）
     */
    @Override
    public DataDevCollect getQuantityPower(List<Long> address, Date start, Date end, int Time){
        return dataService.getQuantityPower(address,start,end,Time);
    }


    /**
     * 数量查询接口（水量）
     *
     * @param address             终端列表
     */
    @Override
    public DataDevCollect getQuantityWater(List<Long> address, String startime, String endtime, int mTime){
        return dataService.getQuantityWater(address,startime,endtime,mTime);

    }

    /**
     * 合闸数据查询接口
     *
     * @param type      数据类型
     */
    @Override
    public DataDevCollect getQuantityPowerMerge(List<Long> address, String startime, String endtime, int type){
        return dataService.getQuantityPowerMerge(address,startime,endtime,type);

    }

    /**
     * 购电信息查询接口
     *
     * @param address         设备地址
     */
    @Override
    public DataDevCollect getBuyElectricityInfo(List<Long> address, String startime, String endtime, int Energy_number){
        return dataService.getBuyElectricityInfo(address,startime,endtime,Energy_number);
    }

    /**
     * 历史数据查询接口
     *
     * @param address 设备地址列表
     */
    @Override
    public DataDevCollect getHisStateNotThrowSemException(List<Long> address, String startime, String endtime, int Data_density, List<Integer> ItemNumber){
        return dataService.getHisStateNotThrowSemException(address,startime,endtime,Data_density,ItemNumber);
    }

    /**
     * 历史数据查询接口
     *
     * @param address 设备地址列表
     * @param Data_density : 数据密度
     */
    @Override
    public DataDevCollect getHisState(List<Long> address, String startime, String endtime, int Data_density, List<Integer> ItemNumber, int powerType){
        // The overload with powerType and the one without it are both forwarded to the matching
        // delegate method.
        return dataService.getHisState(address,startime,endtime,Data_density,ItemNumber, powerType);
    }

    @Override
    public DataDevCollect getHisState(List<Long> address, Date startime, Date endtime, int Data_density, List<Integer> ItemNumber, int powerType) {

        return dataService.getHisState(address,startime,endtime,Data_density,ItemNumber, powerType);
    }


    @Override
    public DataDevCollect getHisState(List<Long> address, String startime, String endtime, int Data_density, List<Integer> ItemNumber){
        return dataService.getHisState(address,startime,endtime,Data_density,ItemNumber);
    }


    /**
     * 获取公司历史事件
     */
    @Override
    public EventContainer getHisCompanyEvent(List<Long> terminalIdList, Date startTime, Date endTime) {
        return dataService.getHisCompanyEvent(terminalIdList,startTime,endTime);
    }

    @Override
    public UserEventContainer getHisUserEvent(Long userId, String startTime, String endTime) {
        return dataService.getHisUserEvent(userId,startTime,endTime);
    }

    /**
     * 获取公司历史事件统计次数
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    @Override
    public int getHisEventNumber(List<Long> terminalIdList, Date startTime, Date endTime) {
        return dataService.getHisEventNumber(terminalIdList,startTime,endTime);
    }

    ///////////// 支付订单 ////////////////

    @Override
    public Boolean payOrderUp(long companyId, long userId, String orderId, String orderState,int type) {
        // The order id passed in can come from applyOderId below, which asks the delegate for one
        // per company.
        return dataService.payOrderUp(companyId,userId,orderId,orderState,type);
    }

    @Override
    public String applyOderId(long companyId) {
        return dataService.applyOderId(companyId);
    }

    @Override
    public Boolean recoverEvent(long companyId, long eventNumber) {
        return dataService.recoverEvent(companyId,eventNumber);
    }


    @Override
    public BusinessScene getBusinessSceneArchive(long companyId, long sceneId) {
        return dataService.getBusinessSceneArchive(companyId,sceneId);
    }

    @Override
    public AirLockState fetchAirLockState(Device device) {
        return dataService.fetchAirLockState(device);
    }

    @Override
    public Boolean writeAirLockState(Device device, AirLockState airLockState) {
        return dataService.writeAirLockState(device,airLockState);
    }

    @Override
    public List<DataCollectionReceive> getDataCollectFromTerminal(List<Long> terminalIds, List<Short> fns) {
        return dataService.getDataCollectFromTerminal(terminalIds,fns);
    }

    @Override
    public List<DataCollectionReceive> getDataCollectFromServer(List<Long> terminalIds, List<Short> fns) {
        return dataService.getDataCollectFromServer(terminalIds,fns);
    }

    @Override
    public Boolean controlVrvAirCondition(long deviceId, VrfAirConditionModel vrfAirConditionModel) {
        return dataService.controlVrvAirCondition(deviceId,vrfAirConditionModel);
    }

    @Override
    public VrfAirConditionModel fetchVrvAirConditionStatus(long deviceId) {
        return dataService.fetchVrvAirConditionStatus(deviceId);
    }

    @Override
    public TerminalPowerMeterModel getInstrumentInfoFromTerminal(long devId) {
        return dataService.getInstrumentInfoFromTerminal(devId);
    }

    @Override
    public boolean setInstrumentInfoToServer(long devId, SystemPowerMeterModel systemPowerMeter) {
        return dataService.setInstrumentInfoToServer(devId,systemPowerMeter);
    }

    @Override
    public boolean setInstrumentInfoToTerminal(long terminalId, TerminalPowerMeterModel terminalPowerMeter) {
        return dataService.setInstrumentInfoToTerminal(terminalId,terminalPowerMeter);
    }

    @Override
    public List<F47DeviceCurrentStateData> getDeviceRealTimeDataF47(List<Long> terminalIds) {
        return dataService.getDeviceRealTimeDataF47(terminalIds);
    }

    @Override
    public List<SystemHistoryDto> getSystemDayQuantityData(List<Long> list, LocalDateTime start, LocalDateTime end) {
        return dataService.getSystemDayQuantityData(list,start,end);
    }

    @Override
    public List<SystemHistoryDto> getSystemMonthQuantityData(List<Long> list, LocalDateTime start, LocalDateTime end) {
        return dataService.getSystemMonthQuantityData(list,start,end);
    }

    @Override
    public List<SystemHistoryDto> getSystemHistoryCurveStatisticData(List<Long> deviceIds, int EventtType, LocalDateTime start, LocalDateTime end) {
        return dataService.getSystemHistoryCurveStatisticData(deviceIds,EventtType,start,end);
    }

    @Override
    public List<SystemHistoryDto> getSystemHistoryCurveStatisticData2(List<Long> deviceIds, HistoryDateType EventtType, LocalDateTime start, LocalDateTime end) {
        return dataService.getSystemHistoryCurveStatisticData2(deviceIds,EventtType,start,end);
    }

    @Override
    public WeatherInfoProxy getWeatherCurrentData(String location, int response_degree) {
        return dataService.getWeatherCurrentData(location,response_degree);
    }

    @Override
    public TerminalDeviceTaskInfo getDeviceTaskInfoFromTerminal(long terminalId) {
        return dataService.getDeviceTaskInfoFromTerminal(terminalId);
    }

    /**
     * Builds nothing and returns null on every call.
     */
    public JSONObject getUserList(){
        return null;
    }
}
