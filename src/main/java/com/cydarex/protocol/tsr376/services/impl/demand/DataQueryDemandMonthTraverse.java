/*
 * Reads demand for each day of a month in one request and never uses the cache. execQuery rewrites
 * the caller's DataGetInfo so that the count is the number of daily points and the start is the
 * month's first day. It then sends a FrameHisDemandTraverse and returns the AFN0D reply with the
 * device attached. Any other reply raises DataErrorException.
 */
package com.cydarex.protocol.tsr376.services.impl.demand;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.framedata.demand.FrameHisDemandTraverse;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;

import java.util.Date;
import java.util.List;

public class DataQueryDemandMonthTraverse extends DataQueryDemand {
    public DataQueryDemandMonthTraverse(ServiceProtocolImpl service) {
        super(service);
    }


    /**
     * For the current month the count is today's day number, so days still to come are not
     * requested. For any other month it is the day number of the month's end. Example: a request
     * for this month made on the 12th gives 12.
     */
    private int calculatePoint(Date d) {
        if (DateUtils.isSameMonth(d, new Date())) {
            return DateUtils.getDay(new Date());
        } else {
            return DateUtils.getDay(DateUtils.endOfMonth(d));
        }
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo getInfo) {
        LoginResult result = service.getLoginResult();
        Date firstDayOfMonth = DateUtils.getFirstDayOfMonth(getInfo.getTimeStart());
        // The count is worked out before the start is replaced, because calculatePoint needs the
        // original date; the caller's getInfo object is changed in place.
        getInfo.setCount(calculatePoint(getInfo.getTimeStart()));
        getInfo.setTimeStart(firstDayOfMonth);

        FrameHisDemandTraverse frameHisEventDay = new FrameHisDemandTraverse(result.getIdNum(), service.nextPfc(), getInfo);
        service.sendData(frameHisEventDay);
        List<ResponseDataProt1> responses = service.getResponse376Data(frameHisEventDay.getFrameId());
        // Only the first response is read; get(0) throws if the list is empty.
        ResponseDataProt1 response = responses.get(0);

        if (response instanceof ResponseDataPort1AFN0D) {
            DataTimeCollect data = ((ResponseDataPort1AFN0D) response).getData();
            data.setDevice(getInfo.getDev());
            return data;
        } else {
            throw new DataErrorException();
        }
    }
}
