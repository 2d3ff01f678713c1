/*
 * Reads a device's monthly maximum demand, first from the month cache and otherwise from the
 * terminal. On a miss it sends a FrameHisDemandMonth built from the login id and the next PFC,
 * then waits for responses tagged with that frame id. It caches the reply's first record under the
 * device-id and start-time key that checkMonthCache reads. A reply that is not an AFN0D response
 * raises DataErrorException.
 */
package com.cydarex.protocol.tsr376.services.impl.demand;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.framedata.demand.FrameHisDemandMonth;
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

public class DataQueryDemandMonth extends DataQueryDemand {
    public DataQueryDemandMonth(ServiceProtocolImpl service) {
        super(service);
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo getInfo) {
        DataDemandData cacheData = checkMonthCache(getInfo);
        if (cacheData != null) {
            // A hit returns the cached record wrapped as MONTH-typed data, with no frame sent.
            return DataDevCollectUtils.createDemandData(getInfo, cacheData, DataTimeCollect.DataTimeType.MONTH);
        }

        LoginResult result = service.getLoginResult();
        FrameHisDemandMonth frame = new FrameHisDemandMonth(result.getIdNum(),service.nextPfc(),getInfo);
        service.sendData(frame);
        List<ResponseDataProt1> responses = service.getResponse376Data(frame.getFrameId());
        // Only the first response counts; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        ResponseDataProt1 response = responses.get(0);

        if (response instanceof ResponseDataPort1AFN0D){
            DataTimeCollect data = ((ResponseDataPort1AFN0D) response).getData();
            data.setDevice(getInfo.getDev());
            // putMaxDemandMonth and getMaxDemandMonth share the key, so the next read for this
            // month is a cache hit.
            Protocol376CacheUtil.putMaxDemandMonth(String.valueOf(getInfo.getDev().getId()), getInfo.getTimeStart(), data.getFirstData());
            return data;
        }else{
            throw new DataErrorException();
        }
    }
}
