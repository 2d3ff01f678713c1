/*
 * Background task that asks the server for the location history between the startTime and endTime
 * of the model it is given. doInBackground passes the first model to query and returns null. query
 * uses the shared ServiceProxy.archiveService to connect, calls queryLocation, and only logs when
 * the result is null. onPostExecute only calls super, so the callback passed in is stored but not
 * called here.
 */
package com.cydarex.location.service;

import android.content.Context;

import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.location.entity.LocationInfoContainer;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.DataService;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.SemProperties;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.Mlog;

import java.util.Date;
import java.util.List;

public class QueryLocationInfoServices extends LocationBaseTask<LocationModel, Void, List<LocationInfoContainer>> {
     private String TAG="UpLoadLocationTask";
    public QueryLocationInfoServices(Context context, App app, UpLoadLocationTaskCallBack callBack) {
        // Passes null as the user ID, since this task does not use it.
        super(context, app, null, callBack);
        this.callBack=callBack;
    }

    @Override
    protected List<LocationInfoContainer> doInBackground(LocationModel... addrList) {
        // Only the first model is used. An empty argument list throws
        // ArrayIndexOutOfBoundsException.
        LocationModel writeUser = addrList[0];
        try {
           query(writeUser.getTime().toDate(),writeUser);
        } catch (KSemException e) {
            e.printStackTrace();
        }
        return null;
    }
    public void query(Date date, LocationModel locationModel) {
        UserBase usr = ArchiveUtils.getSysUser();
        // Returns before any network work when mContext.get() yields null.
        if ( mContext.get()==null){return;}
        CheckIdBean bean= TreeInfo.getIpByIp(SemProperties.getInstance().getServIp());
        // The DataService is taken from the shared proxy before it is started, and queryLocation
        // is called on it after a successful start.
        DataService dataService = ServiceProxy.archiveService.getDataService();
        // The shared archive service is started through ServiceProxy.archiveService. It is closed
        // afterwards whether or not the start succeeded.
        if (ServiceProxy.archiveService.start(usr, SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort())) {

            // startTime and endTime must be set on the model, because toDate is called on both.
            // The result is only checked for null.
            Object queryResult = dataService.queryLocation(usr.getId(), locationModel.getStartTime().toDate(),
                    locationModel.getEndTime().toDate(), bean.getCheckid());

            if(queryResult==null){
                Mlog.logd(TAG,"查询失败");
            }
        } else {
            Mlog.logd("UpLocation","连接失败");
        }
        ServiceProxy.archiveService.close();
    }
    public void  cancleTask(){

        // Closes the same shared archiveService that query starts.
        ServiceProxy.archiveService.close();
    }

    @Override
    protected void onPostExecute(List<LocationInfoContainer> list) {
        // Does not call callBack, so results from this task do not reach
        // UpLoadLocationTaskCallBack.
        super.onPostExecute(list);
    }

}
