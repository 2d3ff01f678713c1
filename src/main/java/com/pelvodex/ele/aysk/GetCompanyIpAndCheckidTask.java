/*
 * Resolves, in the background, a login check id for each company station and stores the results,
 * plus one main-station entry, in App as a CheckIdBean list. doInBackground either uses the
 * company list given to the constructor or, on relogin, rebuilds it from the check entries App
 * already holds. getCheckid then walks the list, taking each company's main IP and port from its
 * archive and logging in through resCheckid, unless an earlier company in the same pass had that
 * IP. The main-station entry is built last, so it sees any login result that resCheckid replaced.
 * The callback runs on the UI thread after doInBackground returns.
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

public class GetCompanyIpAndCheckidTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    String name;
    String password;
    List<CompanyUnit> companyList;
    long checkid;
    GetCompanyIpAndCheckidCallBack callBack;
    private boolean isRelogin;
    /**
     * isRe selects relogin mode, in which doInBackground discards companyList and rebuilds it from
     * App. Otherwise the given list is used, and its units are updated in place with the IP and
     * port from the archive.
     */
    public GetCompanyIpAndCheckidTask(Context consumeMainFragmentFunction, boolean isRe,
                                      long checkid, String name,
                                      String password, List<CompanyUnit> companyList,
                                      GetCompanyIpAndCheckidCallBack callBack){
        this.context=consumeMainFragmentFunction;
        this.name=name;
        this.password=password;
        this.companyList=companyList;
        this.checkid=checkid;
        this.callBack=callBack;
        this.isRelogin = isRe;
    }

    @Override
    protected Void doInBackground(Void... params) {

        if (isRelogin) {
            companyList = new ArrayList<>();
            List<CheckIdBean> checkIdBeanList = App.getInstance().getCheckIdBeanList();
            // With no stored entries the task ends here, leaving App's list and checkCodeExpired
            // unchanged. The callback still runs.
            if (checkIdBeanList == null) {
                return null;
            }
            // Only company id and IP are copied. getCheckid replaces both IP and port from each
            // company's archive and skips companies with no archive, so only the company id
            // affects the result.
            for (int i = 0; i < checkIdBeanList.size(); i++) {
                CheckIdBean checkIdBean = checkIdBeanList.get(i);
                CompanyUnit companyUnit = new CompanyUnit();
                companyUnit.setCompanyID(checkIdBean.getCompanyId());
                companyUnit.setCompanyIp(checkIdBean.getIpAddr());
                companyList.add(companyUnit);
            }
            //将checkid存储在app里
            getCheckid();
        } else {
            getCheckid();
        }
        // This is cleared even when companyList was null and getCheckid stored nothing.
        App.getInstance().checkCodeExpired = false;

        return null;
    }
    /**
     * Builds a fresh list and replaces App's list at the end, so entries from an earlier run are
     * dropped. Companies whose archive lookup returns null get no entry. A null companyList
     * returns before storing anything, so App keeps its old list.
     */
    private void getCheckid() {
        List<CheckIdBean> checkIdBeanList = new ArrayList<>();
        if (companyList == null) return;
        for (int i = 0; i < companyList.size(); i++) {
            CompanyUnit companyUnit = companyList.get(i);
            Company company = (Company) ArchiveUtils.getArchive(companyList.get(i).getCompanyID());
            CheckIdBean checkIdBean = null;
            if (company != null) {
                //获取checkid
                String mainIp = company.getMainIp();
                short mainPort = company.getMainPort();
                companyUnit.setCompanyIp(mainIp);
                companyUnit.setCompanyPort(mainPort);
                // Companies that share a main IP log in once. For example, if companies 5 and 7
                // have the same IP, company 5 sends the login and company 7 copies its check id,
                // user id and success flag under its own id and port.
                checkIdBean = getCheckByIp(mainIp, checkIdBeanList);
                if (checkIdBean == null) {
                    // Reset for each company so that each one gets the full retry allowance in
                    // resCheckid.
                    tryTime = 0;
                    resCheckid(checkIdBeanList, companyUnit);
                } else {
                    checkIdBean = new CheckIdBean(companyUnit.getCompanyID(), companyUnit.getCompanyIp(),
                            companyUnit.getCompanyPort(), checkIdBean.getCheckid(), checkIdBean.getUserid(), checkIdBean.getLoginSuccess());
                    checkIdBeanList.add(checkIdBean);
                }
            }

        }
        //最后保存主站checkid
        UserBase user = ArchiveUtils.getSysUser();
        // The main-station entry uses company id 0, the server IP and port from SemProperties, and
        // the check id of the service login result, which resCheckid may just have replaced. It is
        // marked successful regardless of any login outcome.
        ServiceProtocolImpl serviceProtocolImpl = (ServiceProtocolImpl) ServiceProxy.archiveService.getDataService();
        LoginResult loginResult = serviceProtocolImpl.getLoginResult();
        String mainIp = SemProperties.getInstance().getServIp();
        short mainPort = SemProperties.getInstance().getServPort();
        CheckIdBean companyIpAndCheckid = new CheckIdBean(0L, mainIp,
                mainPort, loginResult.getIdNum(), user.getId(), true);
        checkIdBeanList.add(companyIpAndCheckid);
        App.getInstance().setCheckIdBeanList(checkIdBeanList);
    }

    /**
     * Retry count for the current resCheckid chain. With timeOut at 3, a company gets at most four
     * send attempts.
     */
    private int tryTime = 0;
    private int timeOut = 3;

    /**
     * Sends a login frame to the company IP and port and appends exactly one CheckIdBean. A null
     * reply is retried by recursion while tryTime < timeOut: at tryTime 0, 1 and 2 it retries, and
     * at 3 it falls through to the failure branch. The innermost call appends the entry, and each
     * caller returns without adding another.
     */
    private void resCheckid(List<CheckIdBean> checkIdBeanList, CompanyUnit companyUnit) {
        UserLogin userlogin = new UserLogin();
        byte[] loginFrameCreate = userlogin.loginFrameCreate(name, password, "", true, 0, new byte[5]);
        Mlog.logd("getCheckID", companyUnit.getCompanyIp() + companyUnit.companyName);
        byte[] strErr = SendFrame.sendRequest(loginFrameCreate, companyUnit.getCompanyIp(), companyUnit.getCompanyPort());
        if (strErr == null) {
            if (tryTime < timeOut) {
                tryTime++;
                resCheckid(checkIdBeanList, companyUnit);
                return;
            }
        }

        if (strErr != null) {
            long[] checkidout = new long[3];
            UserLoginParse userloginParse = new UserLoginParse();
            // The bean below takes its check id and user id from companyUnit after this parse.
            userloginParse.parseLoginFrame(companyUnit, strErr, strErr.length, 0, checkidout);
            CheckIdBean checkIdBean1 = new CheckIdBean(companyUnit.getCompanyID(), companyUnit.getCompanyIp(),
                    companyUnit.getCompanyPort(), companyUnit.getCompanyCheckId(), companyUnit.getUserID(), true);
            checkIdBeanList.add(checkIdBean1);
            // This is an exact match. A hit replaces the service login result that
            // the main-station entry later reads.
            if (companyUnit.getCompanyIp().equals(SemProperties.getInstance().getServIp())) {
                ServiceProtocolImpl serviceProtocolImpl = (ServiceProtocolImpl) ServiceProxy.archiveService.getDataService();
                LoginResult loginResult = new LoginResult();
                loginResult.setUserId(companyUnit.getUserID());
                loginResult.setIdNum(companyUnit.getCompanyCheckId());
                serviceProtocolImpl.setLoginResult(loginResult);
            }
        } else {
            // After the last failed attempt, the entry keeps whatever check id and user id
            // companyUnit already held and is flagged as not logged in.
            CheckIdBean checkIdBean1 = new CheckIdBean(companyUnit.getCompanyID(), companyUnit.getCompanyIp(),
                    companyUnit.getCompanyPort(), companyUnit.getCompanyCheckId(), companyUnit.getUserID(), false);
            checkIdBeanList.add(checkIdBean1);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (callBack != null) {
            // Reports 1 in every case, including when nothing was stored or every login failed.
            callBack.result(1);
        }
    }

    public interface GetCompanyIpAndCheckidCallBack {
        public void result(int result);
    }

    private CompanyUnit getIp(byte[] getIp, CompanyUnit companyUnit) {
        byte[] strErr = SendFrame.sendRequest(getIp, SocketConfig.sockIP, SocketConfig.sockPort);
        ParseCompanyIpFrame parseCompanyIpFrame = new ParseCompanyIpFrame();
        parseCompanyIpFrame.parseCompanyIpFrame(strErr, companyUnit);
        if (TextUtils.isEmpty(companyUnit.getCompanyIp())) {
            return getIp(getIp, companyUnit);
        }
        return companyUnit;
    }

    /**
     * Scans linearly and returns the first entry whose IP equals companyIp exactly, or null if
     * none does. Only entries from the current getCheckid pass are searched.
     */
    private CheckIdBean getCheckByIp(String companyIp, List<CheckIdBean> checkIdBeanList) {
        for (int i = 0; i < checkIdBeanList.size(); i++) {
            if (checkIdBeanList.get(i).getIpAddr().equals(companyIp)) {
                return checkIdBeanList.get(i);
            }
        }
        return null;
    }
}
