/*
 * Uploads one location to the configured server. It reads the system user and a check ID, opens a
 * new ServiceProxy over a fresh ServiceProtocolImpl, and calls uploadLocation only if the
 * connection starts. Otherwise it logs a connection failure.
 */
package com.cydarex.location.service;

import android.content.Context;

import com.baseclass.service.BaseService;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.SemProperties;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.Mlog;

import java.util.Calendar;
import java.util.Date;

public class LocationQueryService extends BaseService {


    public LocationQueryService (Context context) {
        super(context);
    }

    public void query(Date date, LocationModel locationModel) {
        UserBase usr = ArchiveUtils.getSysUser();
        // The check ID is looked up from the configured server IP and sent along with the upload.
        CheckIdBean bean= TreeInfo.getIpByIp(SemProperties.getInstance().getServIp());

        Calendar calendar=Calendar.getInstance();
        Date date1=new Date();
        calendar.setTime(date1);
        ServiceProxy service = new ServiceProxy(new ServiceProtocolImpl());
        try {
            if (service.start(usr, SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort())) {
                service.uploadLocation(usr.getId(), date, locationModel,bean.getCheckid());
            } else {
                Mlog.logd("UpLocation","连接失败");
            }
        } finally {
            // Runs in finally, so the proxy is closed even when start or uploadLocation throws.
            service.close();
        }
    }

}
