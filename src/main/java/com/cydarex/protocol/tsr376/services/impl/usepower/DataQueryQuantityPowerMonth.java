/*
 * Finds a month reading for a device by walking day by day from the start date, forward or
 * backward, until a day gives valid day-table data or the month changes. Each day gets a
 * single-device DataQueryCodePowerDayForQuantity whose time range is one point. For Power devices
 * the day-table cache in Protocol376CacheUtil is tried first, and a cache hit skips the query. A
 * valid record is returned at once as a MONTH collection. Failed days raise errorCount and keep
 * the first fallback record, which is cached and returned when the walk ends. prepareData runs
 * first to reset the counter and set the limit.
 */
package com.cydarex.protocol.tsr376.services.impl.usepower;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.condition.QueryConditionCode;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.cache.protocol376.Protocol376CacheUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 数量搜索--月--用电
 */
public class DataQueryQuantityPowerMonth extends DataQueryQuantity {

    /**
     * The most failed days allowed: the walk breaks once errorCount exceeds this, so 3 allows at
     * most four failed days and 1 allows two. isCanTry may stop it sooner.
     */
    private int monthMaxErrorQuery = 3;

    public DataQueryQuantityPowerMonth(ServiceProtocolImpl service) {
        super(service);

        isCheckCanQuery = true;
    }

    private void prepareData(DataGetInfo dataInfo) {
        if (dataInfo.getDev().getReadPeriodCur() == 1) {
            monthMaxErrorQuery = 1;
        } else {
            monthMaxErrorQuery = 3;
        }

        // The inherited counter is cleared here so failures from an earlier call do not count
        // against this walk.
        errorCount = 0;
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo dataInfo) {
        prepareData(dataInfo);

        //开始日期
        Date dateStart = dataInfo.getTimeStart();
        // day is the date queried in the current pass. dayTemp is the next backward date and is
        // only used when searching backward.
        Date day = new Date(dateStart.getTime());
        Date dayTemp = new Date(dateStart.getTime());

        Calendar today = Calendar.getInstance();
        today.setTime(dateStart);
        int startMonth = today.get(Calendar.MONTH);

        // A backward search queries the start itself first, then earlier days at 23:45. For
        // example, a start of 1 April 00:00 queries 1 April 00:00, then 31 March 23:45, then 30
        // March 23:45. Unless isLastMonthCur is set, the month to stay in is the previous day's
        // month, March here. When it is set, the month stays April and the walk ends after the
        // start day.
        if (dataInfo.getDirection() != 0) {
            today.add(Calendar.DATE, -1);
            if (!dataInfo.isLastMonthCur()) {
                startMonth = today.get(Calendar.MONTH);
            }
            today.set(Calendar.HOUR_OF_DAY, 23);
            today.set(Calendar.MINUTE, 45);
            dayTemp = today.getTime();
        }

        //月份变化时停止查询
        int month = startMonth;
        DataRecord recordTemp = null;
        DataTimeCollect resultData = null;

        while (month == startMonth) {
            if (cancleTask) {
                return null;
            }
            boolean existTableCode = false;
            DataTimeCollect queryData = null;
            // A new day-query service is built for each pass and takes this query's retry count.
            // Its start and end are the same minute, so it asks for exactly one point of one
            // device.
            DataQueryCodePowerDayForQuantity dayService = new DataQueryCodePowerDayForQuantity(service);
            QueryConditionCode condition = (QueryConditionCode) dayService.getCondition();
            List<Long> devIds = new ArrayList<Long>();
            devIds.add(dataInfo.getDev().getId());

            condition.setRetryCount(this.condition.getRetryCount());
            condition.setDevIds(devIds);
            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(day);
            condition.setTimeStart(text);
            condition.setTimeEnd(text);
            condition.setType(2);
            condition.setTimeFormat("yyyy-MM-dd HH:mm");
            condition.setDirection(dataInfo.getDirection());

            //天表全量
            if (ArchiveUtils.getDevice(devIds.get(0)) instanceof Power) {
                DataRecord record = getTableCodeDay(dataInfo.getDev(), day);
                if (Objects.nonNull(record)) {
                    existTableCode = true;
                    DataTimeCollect tempData = new DataTimeCollect(DataTimeCollect.DataTimeType.MONTH);
                    record.setDevice(ArchiveUtils.getDevice(devIds.get(0)));
                    if (record.getTime() == null) {
                        record.setTime(day);
                    }
                    tempData.setDevice(ArchiveUtils.getDevice(devIds.get(0)));
                    tempData.putData(record);
                    // A valid cached record is returned at once. An invalid one counts as a failed
                    // day and becomes the fallback only if there is none yet.
                    if (tempData.containsValidData()) {
                        return tempData;
                    }
                    errorCount++;
                    recordTemp = recordTemp != null ? recordTemp : tempData.getLastData();
                }
            }

            if (!existTableCode) {
                //查询
                DataDevCollect data = dayService.queryData();
                // A null result from the day query ends the whole walk with null, and any fallback
                // is dropped.
                if (data == null)
                    return null;
                queryData = data.getTimeCollect(dataInfo.getDev().getId());

                if (queryData != null && queryData.containsValidData()) {
                    queryData.setTimeType(DataTimeCollect.DataTimeType.MONTH);
                    // Valid data is cached under the queried day before it is returned, so later
                    // passes for that Power device and day hit the cache.
                    Protocol376CacheUtil.putTableCodeDay(String.valueOf(devIds.get(0)), day, queryData.getFirstValidData());
                    return queryData;
                }

                if (queryData != null) {
                    errorCount++;
                    //正向，保留已有记录，否则拿最后一个数据
                    if (dataInfo.getDirection() == 0)
                        recordTemp = recordTemp != null ? recordTemp : queryData.getLastData();
                        //负向，保留已有记录，否则拿第一个数据
                    else
                        recordTemp = recordTemp != null ? recordTemp : queryData.getFirstData();
                }
            }

            //重试次数
            if (errorCount > monthMaxErrorQuery || !isCanTry(errorCount)) {
                break;
            }

            // Forward steps add one calendar day and keep the time of day. Backward steps move day
            // to dayTemp and push dayTemp one more day back.
            if (dataInfo.getDirection() == 0) {
                today.setTime(day);
                today.add(Calendar.DATE, 1);
                day = today.getTime();
            } else {
                day.setTime(dayTemp.getTime());
                today.setTime(dayTemp);
                today.add(Calendar.DATE, -1);
                dayTemp = today.getTime();
            }
            today.setTime(day);
            month = today.get(Calendar.MONTH);
            // Besides a month change, the walk stops when DateUtils.getDiffDays from
            // DateUtils.getZeroDate() to the next day is positive.
            if (DateUtils.getDiffDays(DateUtils.getZeroDate(), today.getTime()) > 0) {
                break;
            }
        }
        // When no day gave valid data, the fallback is returned. A backward fallback has its time
        // moved one second later before it is cached and returned.
        if (recordTemp != null) {
            if (dataInfo.getDirection() == 1) {
                recordTemp.setTime(DateUtils.addSeconds(recordTemp.getTime(), 1));
            }
            resultData = new DataTimeCollect(DataTimeCollect.DataTimeType.MONTH);
            recordTemp.setDevice(dataInfo.getDev());
            resultData.setDevice(dataInfo.getDev());
            resultData.putData(recordTemp);
            // The fallback is cached under the day of its own record, not under the start date.
            Protocol376CacheUtil.putTableCodeDay(String.valueOf(dataInfo.getDev().getId()), recordTemp.getTime(), recordTemp);
        }
        return resultData;
    }
}
