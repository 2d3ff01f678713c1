/*
 * Finds one 15-minute record for a device by querying the terminal in growing batches, going
 * forward or backward from the requested start time. execQuery builds a DataGetInfoQuantity for
 * each batch and encodes it as a FrameHisDataCodePower or FrameHisDataCodeWarmGasWater frame,
 * chosen by device type. It sends the frame through the shared service and reads the AFN0D
 * response that matches it. The first batch with valid data decides the record, and so does the
 * last batch once the requested count is covered. Until then a fallback record is kept. The
 * inherited cancel flag and error counter can end the loop early.
 */
package com.cydarex.protocol.tsr376.services.impl.usepower;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodePower;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodeWarmGasWater;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfoQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;

import java.util.Date;

/**
 * 数量搜索--自定义类型--用电
 */
public class DataQueryQuantityPowerCustom extends DataQueryQuantity {

    public DataQueryQuantityPowerCustom(ServiceProtocolImpl service) {
        super(service);
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo dataInfo) {
        // The request's count is the number of 15-minute points to search. A count of zero or less
        // skips the loop and returns null.
        final int dataSumNeed = dataInfo.getCount();
        Date timeStart = dataInfo.getTimeStart();

        LoginResult loginResult = service.getLoginResult();

        int queryCount = 1;
        DataRecord recordResult = null;
        for (int dataSumQuery = 0; dataSumQuery < dataSumNeed; ) {
            if (cancleTask) {
                return null;
            }
            DataGetInfoQuantity dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setDev(dataInfo.getDev());
            dataGetInfo.setCount(queryCount);
            dataGetInfo.setDensity(1);

            // Forward batches begin dataSumQuery steps after the start. Backward batches end
            // dataSumQuery steps before it: with dataSumQuery 3 and queryCount 4, the batch starts
            // 6 steps (90 minutes) earlier and covers steps 6 down to 3.
            if (dataInfo.getDirection() == 0)
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() + dataSumQuery * 60000L * 15));
            else
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() - (dataSumQuery + queryCount - 1) * 60000L * 15));

            //出帧
            FrameHisData hisData;
            if (dataInfo.getDev().getDevType() == Device.dev_type.t_power) {
                hisData = new FrameHisDataCodePower(loginResult.getIdNum(), service.nextPfc(), dataGetInfo);
            } else {
                hisData = new FrameHisDataCodeWarmGasWater(loginResult.getIdNum(), service.nextPfc(), dataGetInfo);
            }
            service.sendData(hisData);
            // Only the first response for this frame id is read. Any other response type aborts
            // the whole query with DataErrorException.
            ResponseDataProt1 response = service.getResponse376Data(hisData.getFrameId()).get(0);
            if (!(response instanceof ResponseDataPort1AFN0D))
                throw new DataErrorException();
            DataTimeCollect queryData = ((ResponseDataPort1AFN0D) response).getData();

            //如果返回有效数据
            dataSumQuery += queryCount;
            // The points are counted before this check, so the final batch ends the loop even
            // without valid data, and a record is still picked from it.
            if (queryData.containsValidData() || dataSumQuery >= dataSumNeed) {
                //如果正向，优先拿有效数据，无数据，拿第一个数据
                if (dataInfo.getDirection() == 0)
                    recordResult = queryData.getFirstValidData() != null ? queryData.getFirstValidData() : queryData.getFirstData();
                    //负向，优先拿有效数据，无数据，拿最后一个数据
                else
                    recordResult = queryData.getLastValidData() != null ? queryData.getLastValidData() : queryData.getLastData();
                break;
            }

            //扩展查询范围
            queryCount *= 2;
            // Batch sizes run 1, 2, 4 and so on, capped at 50 and clipped to what is left. For 10
            // points the batches are 1, 2, 4 and then 3.
            queryCount = Math.min(queryCount, 50);
            if (queryCount + dataSumQuery > dataSumNeed) {
                queryCount = dataSumNeed - dataSumQuery;
            }


            //数据重叠规则，取靠近查询方向的
            if (dataInfo.getDirection() == 0)
                recordResult = queryData.getLastData();
            else
                recordResult = recordResult != null ? recordResult : queryData.getFirstData();

            // A batch without valid data counts as an error, and isCanTry decides from the running
            // count whether another batch is sent. Stopping here returns the fallback just chosen:
            // a forward search takes the latest batch's last record, while a backward search keeps
            // the first fallback it found.
            if (!queryData.containsValidData())
                errorCount++;
            if (!isCanTry(errorCount)) {
                break;
            }
        }


        DataTimeCollect returnData = null;
        // If no record was found, the result is null. Otherwise the record and its collection are
        // tagged with the device and returned as a CUSTOM collection.
        if (recordResult != null) {
            returnData = new DataTimeCollect(DataTimeCollect.DataTimeType.CUSTOM);
            recordResult.setDevice(dataInfo.getDev());
            returnData.setDevice(dataInfo.getDev());
            returnData.putData(recordResult);
        }
        return returnData;
    }
}
