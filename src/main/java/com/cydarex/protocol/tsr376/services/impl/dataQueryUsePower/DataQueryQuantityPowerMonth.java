/*
 * Finds one month-frozen energy reading for a device by asking for day-frozen power records one
 * day at a time, starting at the requested time and stopping when the month changes or the date
 * passes today. For each day it first looks in the Protocol376CacheUtil cache keyed by device id
 * and day. On a miss it runs a DataQueryCodePowerDayForQuantity query and caches that day's
 * record. The first collection holding valid data is returned at once. Otherwise the first
 * fallback record seen is returned in a MONTH collection. A direction of 0 walks forward and any
 * other direction walks backward.
 */
package com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.dataCondition.QueryConditionCode;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Power;
import com.cydarex.protocol.tsr376.dataModel.data.DataDevCollect;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.protocol.tsr376.dataModel.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;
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
 * 查询电量数据 电表月冻结
 */
public class DataQueryQuantityPowerMonth extends DataQueryQuantity {
    private static final int maxErrorQuery = 10; //最大同步错误次数

    private int queryCount = 0;

    public DataQueryQuantityPowerMonth(ServiceProtocolImpl service) {
        super(service);
        isCheckCanQuery = true;
    }

    public static void main(String[] args) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        Date date = new Date();
        cal1.setTime(date);
        cal2.setTime(date);
        if (cal1.equals(cal2)) {
            System.out.println("cal1 equals cal2");
        }
        if (cal1 == cal2) {
            System.out.println("cal1 == cal2");
        }
    }

    /**
     * 执行查询 电表月冻结 按天循环查询直到月份变化
     *
     * @param dataGetInfo 获取信息
     * @return 返回收集
     */
    @Override
    protected DataTimeCollect execQuery(DataGetInfo dataGetInfo) {

        // Stays null unless some day yielded a fallback record, so a run with no records at all
        // returns null.
        DataTimeCollect result = null;

        Date timeBegin = dataGetInfo.getTimeStart();
        // Copies of the start time, because currentDate is later changed in place with setTime;
        // copying keeps the caller's timeStart unchanged.
        Date currentDate = new Date(timeBegin.getTime());
        Date lastDate = new Date(timeBegin.getTime());

        // Fallback record, set only once, from the first day that produced a record without valid
        // data.
        DataRecord lastRecord = null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timeBegin);

        int beginMonth = calendar.get(Calendar.MONTH);
        //方向不为0 表示往前推，按天循环查
        if (dataGetInfo.getDirection() != 0) {
            // Backward walk: beginning on the 1st of a month, the day before falls in the prior
            // month, so beginMonth becomes that month unless isLastMonthCur is set. The start time
            // is still queried first, and the walk then goes to the previous day at 23:45.
            calendar.add(Calendar.DATE, -1);

            if (!dataGetInfo.isLastMonthCur())
                beginMonth = calendar.get(Calendar.MONTH);

            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 45);

            lastDate = calendar.getTime();
        }


        int currentMonth = beginMonth;


        // currentMonth starts equal to beginMonth, so at least one day is always queried.
        while (currentMonth == beginMonth) {

            if (cancleTask) return null;

            queryCount++;

            // A new query object is built for each day, so conditions from one day never carry
            // into the next.
            DataQueryBase query = new DataQueryCodePowerDayForQuantity(service);

            QueryConditionCode cond = (QueryConditionCode) query.getCondition();

            List<Long> devs = new ArrayList<>();
            devs.add(dataGetInfo.getDev().getId());
            cond.setDevIds(devs);
            // Start and end are the same minute, so each query asks for a single point in time.
            String timeBeginString = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(currentDate);
            cond.setTimeStart(timeBeginString);

            cond.setTimeEnd(timeBeginString);
            cond.setType(2);
            cond.setTimeFormat("yyyy-MM-dd HH:mm");
            cond.setDirection(dataGetInfo.getDirection());
            boolean isSkip = false;
            DataRecordCodePower dataTableCode;

            // Only Power devices are served from the cache; the assignment inside the condition
            // keeps the cached record for use below.
            if (ArchiveUtils.getDevice(devs.get(0)) instanceof Power && Objects.nonNull(dataTableCode = Protocol376CacheUtil.getTableCodePower(String.valueOf(devs.get(0)), currentDate))) {

                //结果数据收集
                DataTimeCollect dataTimeCollect = new DataTimeCollect(DataTimeCollect.DataTimeType.MONTH);

                dataTableCode.setDevice(ArchiveUtils.getDevice(devs.get(0)));

                if (Objects.isNull(dataTableCode.getTime())) {
                    dataTableCode.setTime(currentDate);
                }

                dataTimeCollect.setDevice(ArchiveUtils.getDevice(devs.get(0)));

                dataTimeCollect.putData(dataTableCode);

                // A cached record without valid data still counts as this day's answer; isSkip
                // then stops the device from being queried again for it.
                if (dataTimeCollect.containsValidData())
                    return dataTimeCollect;
                else if (lastRecord == null)
                    lastRecord = dataTimeCollect.getLastData();

                isSkip = true;
            }


            if (!isSkip) {
                DataDevCollect dataContainer = query.queryData();
                if (dataContainer == null) {
                    // A null container ends the whole lookup with null, even if a fallback record
                    // was already kept.
                    return null;
                } else {
                    DataTimeCollect dataTimeCollect = dataContainer.getTimeCollect(dataGetInfo.getDev().getId());

                    if (dataTimeCollect != null && dataTimeCollect.containsValidData()) {
                        // The day query's collection is relabelled as MONTH before it is returned,
                        // and its first valid record is cached for this day.
                        dataTimeCollect.setTimeType(DataTimeCollect.DataTimeType.MONTH);
                        Protocol376CacheUtil.putTableCode(String.valueOf(devs.get(0)), currentDate, dataTimeCollect.getFirstValidData());

                        return dataTimeCollect;
                    } else {

                        if (dataTimeCollect != null) {


                            // Walking forward keeps the day's last record; walking backward keeps
                            // its first record.
                            if (dataGetInfo.getDirection() == 0) {
                                if (lastRecord == null)
                                    lastRecord = dataTimeCollect.getLastData();
                            } else {
                                if (lastRecord == null)
                                    lastRecord = dataTimeCollect.getFirstData();
                            }
                        }

                        // Caches only this day's own record, when the day returned any, under
                        // this day's key.
                        if (dataTimeCollect != null)
                            Protocol376CacheUtil.putTableCode(String.valueOf(devs.get(0)), currentDate, dataGetInfo.getDirection() == 0 ? dataTimeCollect.getLastData() : dataTimeCollect.getFirstData());
                    }
                }

            }


            // Forward moves the date by one day. Backward moves currentDate to lastDate, then
            // pushes lastDate one more day back, so each backward step after the first lands at
            // 23:45.
            if (dataGetInfo.getDirection() == 0) {
                calendar.setTime(currentDate);
                calendar.add(Calendar.DATE, 1);
                currentDate = calendar.getTime();
            } else {
                currentDate.setTime(lastDate.getTime());
                calendar.setTime(lastDate);
                calendar.add(Calendar.DATE, -1);
                lastDate = calendar.getTime();
            }

            calendar.setTime(currentDate);
            // The month is read again after each step; the loop ends as soon as it differs from
            // beginMonth.
            currentMonth = calendar.get(Calendar.MONTH);

            //当前日期 超过 今天不再做查询
            if (DateUtils.getDiffDays(DateUtils.getZeroDate(), calendar.getTime()) > 0)
                break;

        }
        //月冻结 进行按最后一条数据返回
        if (lastRecord != null) {
            //抬表数据调整秒数
            if (dataGetInfo.getDirection() == 1) {
                lastRecord.setTime(DateUtils.addSeconds(lastRecord.getTime(), 1));
            }
            // The fallback record is given the requested device before it is wrapped in a MONTH
            // collection.
            result = new DataTimeCollect(DataTimeCollect.DataTimeType.MONTH);
            lastRecord.setDevice(dataGetInfo.getDev());
            result.setDevice(dataGetInfo.getDev());
            result.putData(lastRecord);
        }
        return result;
    }
}
