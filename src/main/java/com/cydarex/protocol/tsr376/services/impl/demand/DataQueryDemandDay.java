/*
 * Reads a device's daily maximum demand, first from the day cache and otherwise from the terminal.
 * On a miss it builds a FrameHisDemandDay from the login id and the next PFC, sends it, and waits
 * for responses tagged with that frame id. It then stores the reply's first record under the same
 * device-id and start-time key that checkDayCache reads. Any reply other than an AFN0D response
 * raises DataErrorException.
 */
package com.cydarex.protocol.tsr376.services.impl.demand;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.framedata.demand.FrameHisDemandDay;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.uitils.cache.protocol376.Protocol376CacheUtil;
import com.cydarex.uitils.data.DataDevCollectUtils;

import java.util.List;

public class DataQueryDemandDay extends DataQueryDemand {
    public DataQueryDemandDay(ServiceProtocolImpl service) {
        super(service);
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo getInfo) {
        DataDemandData cacheDataTemp = checkDayCache(getInfo);
        if (cacheDataTemp != null) {
            // A cache hit skips the round trip; the single cached record is wrapped as DAY-typed
            // data.
            return DataDevCollectUtils.createDemandData(getInfo, cacheDataTemp, DataTimeCollect.DataTimeType.DAY);
        }

        LoginResult result = service.getLoginResult();
        FrameHisDemandDay frameHisEventDay = new FrameHisDemandDay(result.getIdNum(),service.nextPfc(),getInfo);
        service.sendData(frameHisEventDay);
        List<ResponseDataProt1> responses = service.getResponse376Data(frameHisEventDay.getFrameId());
        // Only the first response is used; get(0) throws IndexOutOfBoundsException if the list is
        // empty.
        ResponseDataProt1 response = responses.get(0);

        if (response instanceof ResponseDataPort1AFN0D){
            DataTimeCollect data = ((ResponseDataPort1AFN0D) response).getData();
            data.setDevice(getInfo.getDev());
            // Only the first record is cached, so a later hit for this device and start time
            // yields that one record, not the whole reply.
            Protocol376CacheUtil.putTableMaxDemandDay(String.valueOf(getInfo.getDev().getId()), getInfo.getTimeStart(), data.getFirstData());
            return data;
        }else{
            throw new DataErrorException();
        }
    }
}
