/*
 * Finds one day-table reading for a device at or near a start time, searching forward or backward
 * in steps of 1 or 15 minutes set by the device's current read period. execQuery first sets the
 * per-call point count and step, then sizes the search with getQuerySum. A forward query returns a
 * cached record from Protocol376CacheUtil if one exists. Otherwise it sends growing batches of
 * history frames through the shared service, picking the record the same way as the custom-period
 * search. A forward result is written back to that cache.
 */
package com.cydarex.protocol.tsr376.services.impl.usepower;

import com.cydarex.kingapputils.utils.date.DateUtils;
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
import com.cydarex.uitils.DateCalculate;
import com.cydarex.uitils.cache.protocol376.Protocol376CacheUtil;
import com.pelvodex.ele.utils.Mlog;

import java.util.Calendar;
import java.util.Date;

/**
 * 数量搜索--天--用电
 */
public class DataQueryQuantityPowerDay extends DataQueryQuantity {

    /**
     * The number of points in a full day at the current step, and the step in minutes. Both stay
     * zero until execQuery sets them, and getQuerySum reads them, so it must only run after that.
     */
    private int DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY;
    private int interval;

    public DataQueryQuantityPowerDay(ServiceProtocolImpl service) {
        super(service);
    }

    /**
     * 1.如果是同一天，正向按开始时间到当前时间、负向按零点到开始时间计算数据条数
     * 2.如果不是同一天，或负向开始时间为零点，返回一天的数据条数
     *
     * @param dateStart 开始日期
     * @param dataInfo  查询信息
     * @return 需要查询的数据条数
     */
    private int getQuerySum(Date dateStart, DataGetInfo dataInfo) {
        Date dateNow = new Date();
        // Only a start on the same day as now gives a shorter search; any other day searches a
        // full day's points.
        if (DateCalculate.isSameDay(dateStart, dateNow)) {
            long timeStart, timeEnd;
            if (dataInfo.getDirection() == 0) {
                timeStart = dateStart.getTime();
                timeEnd = dateNow.getTime();
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateNow);
                // A backward search on the same day counts from DateUtils.getZeroDate() up to the
                // start. When the start equals that zero date the span would be empty, so a full
                // day is searched instead.
                Date zeroDate = DateUtils.getZeroDate();
                timeStart = zeroDate.getTime();
                timeEnd = dateStart.getTime();
                if (DateCalculate.isEqual(zeroDate, dateStart)) {
                    return DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY;
                }
            }
            // Whole minutes divided by the step, rounded up. For example, 100 minutes at a
            // 15-minute step gives 6 with remainder 10, so 7 points.
            long dataSum = (timeEnd - timeStart) / 60 / 1000 / interval;
            if (((timeEnd - timeStart) / 60 / 1000 % interval) != 0) {
                dataSum++;
            }
            return (int) dataSum;
        } else {
            return DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY;
        }
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo dataInfo) {

        // Read period 1 means one-minute points, 1440 a day, with density 255. Any other value
        // uses 96 fifteen-minute points with density 1. The density stored on dataInfo is copied
        // into every batch below.
        if (dataInfo.getDev().getReadPeriodCur() == 1) {
            DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY = 60 * 24;
            interval = 1;
            dataInfo.setDensity(255);
        } else {
            DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY = 96;
            interval = 15;
            dataInfo.setDensity(1);
        }

        //开始日期
        Date timeStart = dataInfo.getTimeStart();

        //需要查询的数量
        int dataSumNeed = getQuerySum(timeStart, dataInfo);

        LoginResult loginResult = service.getLoginResult();

        //天表全量
        // The cache key carries no direction, so only forward queries use it.
        DataRecord data = dataInfo.getDirection() == 0 ? getTableCodeDay(dataInfo.getDev(), timeStart) : null;
        // For a forward query, a cached day-table record for this start is returned without sending any frame.
        if (data != null) {
            DataTimeCollect dataTime = new DataTimeCollect(DataTimeCollect.DataTimeType.DAY);
            data.setDevice(dataInfo.getDev());
            dataTime.setDevice(dataInfo.getDev());
            dataTime.putData(data);
            return dataTime;
        }

        int queryCount = 1;
        DataRecord recordResult = null;
        //查询
        for (int dataSumQuery = 0; dataSumQuery < dataSumNeed; ) {
            if (cancleTask) {
                return null;
            }
            DataGetInfoQuantity dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setDev(dataInfo.getDev());
            dataGetInfo.setCount(queryCount);
            // Offsets scale with the step. At 15 minutes, a forward batch at dataSumQuery 7 starts
            // 105 minutes after the start. A backward batch ends dataSumQuery steps before the
            // start.
            if (dataInfo.getDirection() == 0)
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() + dataSumQuery * 60000 * interval));
            else
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() - (dataSumQuery + queryCount - 1) * 60000 * interval));
            dataGetInfo.setDensity(dataInfo.getDensity());
            Mlog.logd("DataQueryQuantityPowerDay", dataGetInfo.getTimeStart().toString() + "---------" + dataGetInfo.getCount() + "-" + dataGetInfo.getDirection());

            //出帧
            FrameHisData hisData;
            if (dataInfo.getDev().getDevType() == Device.dev_type.t_power) {
                hisData = new FrameHisDataCodePower(loginResult.getIdNum(), service.nextPfc(), dataGetInfo);
            } else {
                hisData = new FrameHisDataCodeWarmGasWater(loginResult.getIdNum(), service.nextPfc(), dataGetInfo);
            }
            service.sendData(hisData);
            // A response of any other type than AFN0D aborts the query with DataErrorException
            // instead of counting as a failed batch.
            ResponseDataProt1 response = service.getResponse376Data(hisData.getFrameId()).get(0);
            if (!(response instanceof ResponseDataPort1AFN0D))
                throw new DataErrorException();
            DataTimeCollect queryData = ((ResponseDataPort1AFN0D) response).getData();

            //如果返回有效数据
            dataSumQuery += queryCount;
            // Counting first lets the batch that covers the last needed point end the search and
            // supply a record even when none of its data is valid.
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
            // Same growth as the custom search: 1, 2, 4 … up to 50, then trimmed so the batches
            // never pass dataSumNeed. For 96 points they are 1, 2, 4, 8, 16, 32, 33.
            queryCount = queryCount > 50 ? 50 : queryCount;
            if (queryCount + dataSumQuery > dataSumNeed) {
                queryCount = dataSumNeed - dataSumQuery;
            }

            //数据重叠规则，取靠近查询方向的
            recordResult = dataInfo.getDirection() == 0 ? queryData.getLastData() : (recordResult != null ? recordResult : queryData.getFirstData());
            if (!queryData.containsValidData())
                errorCount++;
            if (!isCanTry(errorCount)) {
                break;
            }
        }

        DataTimeCollect returnData = null;
        if (recordResult != null) {
            // A backward result has its time moved one second later before it is returned; a
            // forward result keeps its time.
            if (dataInfo.getDirection() == 1) {
                recordResult.setTime(DateUtils.addSeconds(recordResult.getTime(), 1));
            }
            returnData = new DataTimeCollect(DataTimeCollect.DataTimeType.DAY);
            recordResult.setDevice(dataInfo.getDev());
            returnData.setDevice(dataInfo.getDev());
            returnData.putData(recordResult);

            // A forward result is cached under the device id and the original start, so the same request
            // later hits the check above.
            if (dataInfo.getDirection() == 0) {
                Protocol376CacheUtil.putTableCodeDay(String.valueOf(dataInfo.getDev().getId()), timeStart, recordResult);
            }
        }

        return returnData;
    }

}
