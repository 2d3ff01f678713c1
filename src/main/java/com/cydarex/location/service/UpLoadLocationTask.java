/*
 * Background task that either uploads one location fix or asks for the last five hours of track,
 * depending on whether usrID is "0". query takes the system user and the login ID number from the
 * shared ServiceProxy.archiveService, then connects through a new ServiceProxy. doInBackground
 * always returns null, so onPostExecute hands a null list to the callback.
 */
package com.cydarex.location.service;

import android.content.Context;

import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.SemProperties;
import com.pelvodex.app.App;
import com.pelvodex.ele.utils.Mlog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UpLoadLocationTask extends LocationBaseTask<LocationModel, Void, List<String>> {
    /**
     * Set to the same object as the base class's callBack field in the constructor.
     */
    private UpLoadLocationTaskCallBack callBack;
    private int startTime;
     private String TAG="UpLoadLocationTask";
    public UpLoadLocationTask(Context context, App app, String uuid, UpLoadLocationTaskCallBack callBack) {
        super(context, app, uuid, callBack);
        this.callBack=callBack;
    }

    @Override
    protected List<String> doInBackground(LocationModel... addrList) {
        LocationModel writeUser = addrList[0];
        try {
           query(writeUser.getTime().toDate(),writeUser);
        } catch (KSemException e) {
            e.printStackTrace();
        }
        return null;
    }
    public void query(Date date, LocationModel locationModel) {
        UserBase usr = ServiceProxy.archiveService.getSysUser();
        // Casts the shared DataService to ServiceProtocolImpl, so a different implementation would
        // throw ClassCastException. The login result's ID number is sent as the check ID in both
        // branches.
        LoginResult loginResult = ((ServiceProtocolImpl) ServiceProxy.archiveService.getDataService()).getLoginResult();
        Calendar calendar=Calendar.getInstance();
        Date date1=new Date();
        calendar.setTime(date1);
        ServiceProtocolImpl impl=new ServiceProtocolImpl();
        ServiceProxy service = new ServiceProxy(impl);
        Mlog.loge("CCID",loginResult.getIdNum());
        if (service.start(usr, SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort())) {

            // usrID "0" means upload, and any other value means a query. A null usrID throws
            // NullPointerException here.
            if (usrID.equals("0")) {
                // The upload result is only written to the log.
                boolean result = service.uploadLocation(usr.getId(), date, locationModel, loginResult.getIdNum());
                Mlog.logd("UpLocation", result + "LOL");
            }else {
                // 查询最近5小时的轨迹
                Calendar calendar1=Calendar.getInstance();
                // The window ends at date and starts five hours earlier, for example a date of
                // 14:30 gives 09:30 to 14:30, and 03:00 gives 22:00 on the previous day to 03:00.
                calendar1.setTime(date);
                calendar1.add(Calendar.HOUR,-5);
                service.queryLocation(usr.getId(),calendar1.getTime(),date,loginResult.getIdNum());
            }
        } else {
            Mlog.logd("UpLocation","连接失败");
        }
        // Closes the local proxy used for the connection and the shared archive service.
        service.close();
        ServiceProxy.archiveService.close();
    }

    public void  cancleTask(){

        // Closes the shared archiveService that query also closes when it finishes.
        ServiceProxy.archiveService.close();
    }

    @Override
    protected void onPostExecute(List<String> list) {
        super.onPostExecute(list);
        // list is null here, because doInBackground always returns null.
        callBack.returnUpResult(list);
    }
}
