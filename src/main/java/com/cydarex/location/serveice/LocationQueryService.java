/*
 * Uploads one location record to the configured server. It loads the system user and a check id,
 * opens a ServiceProxy connection to the configured address and port, and sends the model with the
 * given date when the connection succeeds. The proxy is closed in finally whether or not the
 * connection started.
 */
package com.cydarex.location.serveice;

import android.content.Context;

import com.baseclass.service.BaseService;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.kingapputils.except.KSemException;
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
    public LocationQueryService(Context context) {
        super(context);
    }

    public void query(Date date, LocationModel locationModel) throws KSemException {
        UserBase user = ArchiveUtils.getSysUser();
        // The check id is looked up before connecting but is used only when the start succeeds.
        CheckIdBean checkIdBean = TreeInfo.getIpByIp(SemProperties.getInstance().getServIp());
        Calendar curCal = Calendar.getInstance();
        curCal.setTime(new Date());
        ServiceProxy service = new ServiceProxy(new ServiceProtocolImpl());
        boolean ok = service.start(user, SemProperties.getInstance().getServIp(),
                SemProperties.getInstance().getServPort());
        try {
            if (ok) {
                service.uploadLocation(user.getId(), date, locationModel, checkIdBean.getCheckid());
            } else {
                // A failed start is only logged; the method returns normally without throwing.
                Mlog.logd("UpLocation", "连接失败");
            }
        } finally {
            service.close();
        }
    }
}
