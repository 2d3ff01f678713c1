/*
 * Runs in the background to get a check id and a user id for each company by sending a login frame
 * to the company's main IP and port, then stores the resulting CheckIdBean list in App. Companies
 * that share an IP share one login result. A dispatcher entry with company id 0 and the server
 * address is added last. On relogin, the company list is rebuilt from the list App already holds,
 * and onPostExecute then reports 1 to the callback.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.SemProperties;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.protocol.AFN00.UserLoginParse;
import com.pelvodex.ele.protocol.AFN12H.ParseCompanyIpFrame;
import com.pelvodex.ele.protocol.UserLogin;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取CheckId和用户ID
 */
public class GetCompanyIpAndCheckedTask extends AsyncTask<Void, Void, Void> {
    String name;
    String password;
    List<CompanyUnit>companyList;
    long checkid;
    GetCompanyIpAndCheckidCallBack callBack;
    private Context context;
    private final boolean isRelogin;//是不是重新登录
    /**
     * This is a count of extra attempts, not a time: a failing company gets at most four sends,
     * the first one plus three retries.
     */
    private int timeOut = 3;//拉取超时的次数
    private int tryTime = 0;//超时的次数

    public GetCompanyIpAndCheckedTask(Context context, boolean isReLogin, long checkid, String name, String password, List<CompanyUnit> companyList, GetCompanyIpAndCheckidCallBack callBack) {
        this.context=context;
        this.name=name;
        this.password=password;
        this.companyList=companyList;
        this.checkid=checkid;
        this.callBack=callBack;
        this.isRelogin = isReLogin;
    }


    @Override
    protected Void doInBackground(Void... params) {
        // Relogin ignores the list passed to the constructor and rebuilds it from App's stored
        // beans, keeping only the company id and the IP.
        if(isRelogin){
            companyList = new ArrayList<>();
            List<CheckIdBean> checkIdBeanList = App.getInstance().getCheckIdBeanList();
            if(checkIdBeanList == null){
                // Returning here skips the reset of checkCodeExpired.
                return null;
            }
            for (int i=0;i<checkIdBeanList.size();i++){
                CheckIdBean bean = checkIdBeanList.get(i);
                CompanyUnit companyUnit = new CompanyUnit();
                companyUnit.setCompanyID(bean.getCompanyId());
                companyUnit.setCompanyIp(bean.getIpAddr());
                companyList.add(companyUnit);
            }
            getCheckId();
        }else{
            getCheckId();
        }
        // Reached after getCheckId, so the flag is cleared once the new list is stored, and also
        // after getCheckId has returned early on a null company list.
        App.getInstance().checkCodeExpired = false;
        return null;
    }

    private void getCheckId() {
        List<CheckIdBean> checkIdList = new ArrayList<CheckIdBean>();
        if (companyList == null){
            return;
        }
        for(int i=0;i<companyList.size();i++){
            CompanyUnit unit=companyList.get(i);


            //通过厂站获取IP地址
            Company company = (Company)ArchiveUtils.getArchive(companyList.get(i).getCompanyID());
            // Companies with no archive entry are left out of the result list.
            if (null != company){
                String ip = company.getMainIp();
                short port = company.getMainPort();
                unit.setCompanyIp(ip);
                unit.setCompanyPort(port);
                CheckIdBean checkIdBean = getCheckByIp(ip, checkIdList);
                if (null == checkIdBean){//若还没有拉过这个IP的id，就拉取
                    // The retry count starts again for each IP that needs a login.
                    tryTime = 0;
                    resCheckId(checkIdList, unit);
                }else {
                    // Reuses the first bean found for this IP: the check id, user id and login
                    // flag come from it, while the company id, IP and port are this unit's own.
                    checkIdBean = new CheckIdBean(unit.getCompanyID(),unit.getCompanyIp(),unit.getCompanyPort(),checkIdBean.getCheckid(), checkIdBean.getUserid(),checkIdBean.getLoginSuccess());

                    checkIdList.add(checkIdBean);
                }
            }
        }
        // Runs after the loop, so a LoginResult set by resCheckId for a company on the server IP
        // supplies the dispatcher's check id; if there is none, the check id is 0.
        UserBase sysUser = ArchiveUtils.getSysUser();
        ServiceProtocolImpl dataService = (ServiceProtocolImpl) ServiceProxy.archiveService.getDataService();
        LoginResult loginResult = dataService.getLoginResult();

        SemProperties semProperties = SemProperties.getInstance();
        if(null == loginResult){
            CheckIdBean checkIdBean = new CheckIdBean(0, semProperties.getServIp(),semProperties.getServPort(), 0, sysUser.getId(),true);
            checkIdList.add(checkIdBean); //增加调度员的CHECK_ID.
        }else{
            CheckIdBean checkIdBean = new CheckIdBean(0, semProperties.getServIp(),semProperties.getServPort(), loginResult.getIdNum(), sysUser.getId(),true);
            checkIdList.add(checkIdBean); //增加调度员的CHECK_ID.
        }

        App.getInstance().setCheckIdBeanList(checkIdList);
    }

    private void resCheckId(List<CheckIdBean> checkIdList, CompanyUnit unit) {
        UserLogin userLogin = new UserLogin();
        byte[] info=new byte[5];
        byte[] frameBinaryData=userLogin.loginFrameCreate(name,password,"",true,0,info);

        Mlog.logd("getCheckID",unit.getCompanyIp()+unit.companyName);

        byte[]backData= SendFrame.sendRequest(frameBinaryData,unit.getCompanyIp(),unit.getCompanyPort());
        // Retries by recursion with the same unit; once tryTime reaches 3, a null reply falls
        // through to the failure branch.
        if (backData == null && tryTime < timeOut){
            tryTime++;
            resCheckId(checkIdList, unit);
            return;
        }
        if(backData!=null){

            UserLoginParse userLoginParse =new UserLoginParse();
            long[] sysTime = new long[3];
            // The check id and user id are read back from the unit after parsing.
            userLoginParse.parseLoginFrame(unit,backData, backData.length, 0, sysTime);

            CheckIdBean checkIdBean = new CheckIdBean(unit.getCompanyID(), unit.getCompanyIp(),unit.getCompanyPort(),unit.getCompanyCheckId(), unit.getUserID(),true);
            checkIdList.add(checkIdBean);

            // When the company shares the server's IP, the login result is stored in the data
            // service so the dispatcher entry in getCheckId can use it.
            if (unit.getCompanyIp().equals(SemProperties.getInstance().getServIp())){
                ServiceProtocolImpl dataService = (ServiceProtocolImpl) ServiceProxy.archiveService.getDataService();
                LoginResult loginResult = new LoginResult();
                loginResult.setUserId(unit.getUserID());
                loginResult.setIdNum(unit.getCompanyCheckId());
                dataService.setLoginResult(loginResult);
            }
        }else{
            // A failure still adds an entry, flagged false, carrying whatever check id and user id
            // the unit already held.
            CheckIdBean checkIdBean = new CheckIdBean(unit.getCompanyID(), unit.getCompanyIp(),unit.getCompanyPort(),unit.getCompanyCheckId(), unit.getUserID(),false);
            checkIdList.add(checkIdBean);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if(callBack != null){
            // The callback always gets 1, whatever the login outcomes were; callers have to read
            // App's list to learn them.
            callBack.result(1);
        }
    }

    //从总站获取IP地址
    private CompanyUnit getIp(byte[] backData, CompanyUnit unit) {
        // Sends the given frame to the SocketConfig address and parses the reply into the unit,
        // returning that same unit once its IP is non-empty.
        byte[] bytes= SendFrame.sendRequest(backData,SocketConfig.sockIP,SocketConfig.sockPort);
        ParseCompanyIpFrame parseCompanyIpFrame = new ParseCompanyIpFrame();
        parseCompanyIpFrame.parseCompanyIpFrame(bytes, unit);
        if(TextUtils.isEmpty(unit.getCompanyIp())){//若取不到IP地址，那就一直拉，一直拉
            return getIp(backData, unit);
        }else{
            return unit;
        }

    }

    /**
     * 通过IP地址，获取CheckId
     */
    private CheckIdBean getCheckByIp(String ip, List<CheckIdBean> checkIdList) {
        // Uses an exact string match on the IP and returns the first match, or null when nothing
        // matches or the list is empty.
        CheckIdBean checkIdBean = null;
        for(int i = 0; i < checkIdList.size(); i++){
            if (checkIdList.get(i).getIpAddr().equals(ip)){
                checkIdBean = checkIdList.get(i);
                return checkIdBean;
            }
        }
        return checkIdBean;
    }

    public interface GetCompanyIpAndCheckidCallBack {
        void result(int resultNumber);

    }
}
