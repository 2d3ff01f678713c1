/*
 * Connects to the archive server, logs a user in with a name and password, and records the session
 * locally. The public login stores the credentials and context in fields. The private login then
 * rebuilds the shared ServiceProxy.archiveService while keeping its current user, waits on the
 * DataService monitor for the connection, requests the archive and closes the proxy. On success it
 * stores the check id, updates the remembered-account list, applies the saved company order, and
 * writes user and archive files on a background thread. Connection and login failures come back as
 * a LoginResultInfoBean with success false and a message.
 */
package com.cydarex.login.service;

import android.content.Context;

import com.baseclass.service.BaseService;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.thread.CThreadPoolExecutor;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResultInfoBean;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.DataService;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.cache.LoadLocalData;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.UserInfoBean;
import com.pelvodex.ele.file.AccountManager;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.file.UserObjFileManager;
import com.pelvodex.ele.sharePreference.LoginUserInfoShare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LoginService  extends BaseService {

    /**
     * Maximum wait for the connection in milliseconds, passed to Object.wait.
     */
    public static long TIMEOUT_CONNECT = (long) Integer.parseInt("10000");
    private String userName;
    private String usrPassword;
    private boolean isRememberPassWord;
    private Context mContext;
    private App app;
    public LoginService(Context appContext) {
        super(appContext);
    }
    /**
     * The fields set here are read later by the private login and saveAccount. An instance
     * therefore holds the state of one login at a time, and concurrent calls on it would share
     * that state.
     */
    public LoginResultInfoBean login(App app, String userName, String usrPassword, boolean isRememberPass,
                                     Context mContext) {
        this.userName = userName;
        this.usrPassword = usrPassword;
        this.mContext = mContext;
        this.app = app;
        this.isRememberPassWord = isRememberPass;
        return login();

    }
    /**
     * Returns true only when the app's check-id list is non-empty and every entry reports success.
     * A list that ArrayUtils reports as empty counts as not logged in.
     */
    public static boolean loginResult() {
        List<CheckIdBean> checkIdBeanList = App.getInstance().getCheckIdBeanList();
        boolean isAll = true;
        if (ArrayUtils.isEmpty(checkIdBeanList)) {
            return false;
        } else {
            for (int i = 0; i < checkIdBeanList.size(); i++) {
                boolean loginSuccess = checkIdBeanList.get(i).getLoginSuccess();
                if (!loginSuccess) {
                    return false;
                }
            }
        }
        return isAll;
    }
    private LoginResultInfoBean login() {
        LoginResultInfoBean loginResultInfoBean = new LoginResultInfoBean();

        try {
            // The user is read from the old proxy before it is replaced, so the new connection
            // keeps the same system user.
            UserBase user = ServiceProxy.archiveService.getSysUser();

            //重新创建服务代理并保留当前用户，连接服务器
            ServiceProxy.archiveService = new ServiceProxy(new ServiceProtocolImpl());
            if (user != null) {
                ServiceProxy.archiveService.setSysUser(user);
            }
            // Any exception while building or starting the proxy ends the login with a
            // connection-failure result.
            ServiceProxy.archiveService.init();
        } catch (Exception e1) {
            e1.printStackTrace();
            loginResultInfoBean.setSuccess(false);
            loginResultInfoBean.setInfo("连接服务器失败");
            return loginResultInfoBean;
        }

        DataService dataService = ServiceProxy.archiveService.getDataService();

        // wait requires holding the dataService monitor. It returns when the service notifies or
        // after TIMEOUT_CONNECT, and getConnectResult below decides the outcome in both cases.
        synchronized (dataService) {
            try {
                dataService.wait(TIMEOUT_CONNECT);
            } catch (Exception e) {
                ULog.e(e);
                ULog.i("==========与服务端连接失败！===========");
                loginResultInfoBean.setSuccess(false);
                loginResultInfoBean.setInfo("连接服务器失败");
                return loginResultInfoBean;
            }
        }
        if (dataService.getConnectResult()) {
            //连接服务器成功
            ULog.i("==========与服务端连接成功！===========");
            // A KSemException carries a message that is shown as is. Any other exception gives a
            // generic login-failure text.
            try {
                //登陆
                ServiceProxy.archiveService.getArchive(userName, usrPassword);
            } catch (Exception e) {
                ULog.e(e);
                loginResultInfoBean.setSuccess(false);
                if (e instanceof KSemException) {
                    loginResultInfoBean.setInfo(((KSemException) e).getMsg());
                    return loginResultInfoBean;
                }
                loginResultInfoBean.setInfo("登录失败");

                return loginResultInfoBean;
            } finally {
                // The proxy is closed after the archive request, whether that request succeeded or
                // threw.
                ServiceProxy.archiveService.close();
            }
            //登陆结果
            LoginResult loginResult = ((ServiceProtocolImpl) dataService).getLoginResult();
            // The login result is read from the DataService cast to ServiceProtocolImpl. Its id
            // number becomes the current user's check id.
            ArchiveUtils.getUser().setCheckId(loginResult.getIdNum());

            // Account saving and company ordering run on the calling thread before success is
            // returned. Only the file writes below are deferred.
            saveAccount();
            loadCompanyLocationIndex();

            //储存登录后的用户档案文件及历史用户信息
            CThreadPoolExecutor.runInBackground(() -> {
                // This task runs after login returns and reads the system user from whichever
                // proxy is current at that moment.
                UserObjFileManager.writeUserArchiveObjFile(ServiceProxy.archiveService.getSysUser(), App.getInstance(), ServiceProxy.archiveService.getSysUser().getId());
                ArchiveFileManager.writeArchiveFile(App.getInstance(), ArchiveFileManager.archiveJson());
                LoadLocalData.saveHistoryUserInfo(ServiceProxy.archiveService.getSysUser().getId(),
                        ServiceProxy.archiveService.getSysUser().getType());
            });

            loginResultInfoBean.setSuccess(true);

            return loginResultInfoBean;
        }

        // Reached when the wait ended without a successful connection, whether it timed out or the
        // connection failed.
        ULog.i("==========与服务端连接失败！===========");
        ServiceProxy.archiveService.close();
        loginResultInfoBean.setSuccess(false);
        loginResultInfoBean.setInfo("连接服务器失败");
        return loginResultInfoBean;
    }

    //读取用户设置的点位顺序并设置到Company类
    private void loadCompanyLocationIndex() {
        // Keys are company ids and values are the user's chosen display positions. Ids with no
        // matching company are skipped.
        Map<Long, Integer> cahceMap = KPreferenceUtils.getCompanyOrder(KPreferenceUtils.PreferenceItem.COMPANY_ORDER);
        if (!KArrayUtils.isEmptyMap(cahceMap)) {
            cahceMap.forEach((longInteger, integer) -> {
                Company company = ArchiveUtils.getCompany(longInteger);
                if (company != null) {
                    company.setAppCompanyIndex(integer);
                }
            });
        }
    }
    /**
     * 保存记住的账号密码
     */
    private void saveAccount() {
        // The current login is stored both on the App instance and in shared preferences before
        // the remembered-account list is updated.
        UserInfoBean userInfo = new UserInfoBean(userName, usrPassword, isRememberPassWord, true);
        app.setUserInfo(userInfo);
        LoginUserInfoShare.putDate(mContext, userInfo);
        //读取已记住的账号密码列表
        List<Map<String, String>> mapList = AccountManager.readAccount(mContext);
        if (mapList == null) {
            mapList = new ArrayList<>();
        }
        //记住用此次的账号密码，需更新记住的账号密码列表
        boolean isUpdate = false;
        // Each saved account is a map with "name" and "key" entries. A matching name is updated in
        // place, storing the password only when remembering is on and an empty key otherwise.
        for (int i = 0; i < mapList.size(); i++) {
            Map<String, String> accountMap = mapList.get(i);
            String name = accountMap.get("name");
            if (Objects.equals(name, userName)) {
                //如果设置了记住密码,就保存直至清除数据
                if (isRememberPassWord) {
                    accountMap.put("key", usrPassword);
                } else {
                    accountMap.put("key", "");
                }

                isUpdate = true;
                break;
            }
        }
        // An empty list can never contain a match, so in practice the account is appended whenever
        // no existing name matched.
        if (mapList.isEmpty() || !isUpdate) {
            Map<String, String> accountMap = new HashMap<>(1);
            accountMap.put("name", userName);
            //如果设置了记住密码,就保存直至清除数据
            if (isRememberPassWord) {
                accountMap.put("key", usrPassword);
            } else {
                accountMap.put("key", "");
            }
            mapList.add(accountMap);
        }
        //记住的账号密码最多20个
        if (mapList.size() > 20) {
            // Only the oldest entry, at index 0, is dropped per login. With 20 saved accounts and
            // a new name, the list reaches 21 and then returns to 20.
            mapList.remove(0);
        }
        //保存记住的账号密码列表
        AccountManager.writeAccount(mContext, mapList);
    }
}
