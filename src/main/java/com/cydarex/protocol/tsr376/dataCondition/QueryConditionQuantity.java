/*
 * Builds cached DataGetInfoQuantity requests for energy queries, choosing one of five layouts by
 * type: monthly, daily, hourly, a custom two-point range, or a range split into classNum parts.
 * Each builder parses timeStart and timeEnd with timeFormat and stores them in dateStart and
 * dateEnd. It appends forward requests over the range, then a closing request with direction 1
 * anchored at the end. The custom layout sends exactly two requests, one at each end. getDataInfos
 * runs the matching builder once and calls linkGetInfo on the result.
 */
package com.cydarex.protocol.tsr376.dataCondition;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfoQuantity;
import com.cydarex.uitils.DateCalculate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description :电量查询条件类
 */

public class QueryConditionQuantity extends QueryCondition {
    /**
     * These are the type values that getDataInfos maps to the builders below. Any other type
     * leaves the list empty.
     */
    public static final int QUERY_TYPE_MONTH = 0;
    public static final int QUERY_TYPE_DAY = 1;
    public static final int QUERY_TYPE_HOUR = 2;
    public static final int QUERY_TYPE_CUSTOM = 3;
    public static final int QUERY_TYPE_CLASS = 4;
    /**
     * Each builder overwrites these with the parsed bounds. The custom builder rounds both, and
     * the day builder rounds dateEnd when it falls on today.
     */
    public Date dateStart;
    public Date dateEnd;
    /**
     * 计算类型
     */
    private String calcType;

    public String getCalcType() {
        return calcType;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }

    public static void main(String[] args) {
        Calendar calendar = Calendar.getInstance();
        Calendar.getInstance();
        Date d = new Date();
        calendar.setTime(d);
        calendar.add(Calendar.MONTH, 1);
        Date oo = new Date();
        System.out.println("minutes = " + oo.getMinutes());
        System.out.println(oo);
        Date oo2 = getDate15Mins(oo);
        System.out.println(oo2);

    }

    /**
     * Floors to a multiple of 900000 ms since the epoch without stepping back, so 10:07 gives
     * 10:00 and 10:15 stays 10:15. Unlike the QueryConditionCode version, the result can be the
     * period that is still running.
     */
    public static Date getDate15Mins(Date rltD) {
        long time = rltD.getTime();
        long s = 900000L;
        time = (time / s) * s;
        Date rlt = new Date();
        rlt.setTime(time);
        return rlt;
    }


    private void createDataInfosCustom() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        dateStart = getDate15Mins(dateStart);
        dateEnd = getDate15Mins(dateEnd);
        long start = dateStart.getTime();
        long end = dateEnd.getTime();
        long s = 900000L;
        // c counts the whole 15-minute periods between the rounded bounds. For 10:07 to 11:50, the
        // bounds become 10:00 to 11:45, which gives 7. Both requests carry that count, and the
        // second starts at the end with direction 1.
        long c = (end - start) / s;
        DataGetInfo info0 = new DataGetInfoQuantity();
        info0.setTimeStart(dateStart);
        info0.setCount((int) c);
        info0.setDensity(1);
        DataGetInfo info1 = new DataGetInfoQuantity();
        info1.setTimeStart(dateEnd);
        info1.setCount((int) c);
        info1.setDensity(1);
        info1.setDirection(1);
        dataGetInfo.add(info0);
        dataGetInfo.add(info1);
    }

    private void createDataInfosMonth() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        Calendar calendarS = Calendar.getInstance();
        Calendar calendarE = Calendar.getInstance();
        calendarS.setTime(dateStart);
        calendarE.setTime(dateEnd);
        // compareTo includes the time of day. One count-1 request is made per month step from the
        // start, as long as that step is not after the end.
        while (calendarS.compareTo(calendarE) <= 0) {
            // 小于最后
            DataGetInfo info = new DataGetInfoQuantity();
            info.setTimeStart(calendarS.getTime());
            info.setCount(1);
            info.setDensity(1);
            dataGetInfo.add(info);
            calendarS.add(Calendar.MONTH, 1);
        }
        Date d;
        boolean isCur = false;
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // When the end month is the current month, the closing request uses the latest 15-minute
        // boundary. If that boundary has the same minute as now, as at 10:15:30, it moves back to
        // 10:00, and isCur marks the request through setLastMonthCur. Otherwise the closing
        // request starts one month after the end.
        if (calendarE.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendarE.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
            d = getDate15Mins(now.getTime());
            calendarS.setTime(d);
            if (calendarS.get(Calendar.MINUTE) == now.get(Calendar.MINUTE)) {
                calendarS.add(Calendar.MINUTE, -15);
                d = calendarS.getTime();
            }
            isCur = true;
        }else {
            calendarE.add(Calendar.MONTH, 1);
            d = calendarE.getTime();
        }
        DataGetInfo info1 = new DataGetInfoQuantity();
        info1.setTimeStart(d);
        info1.setCount(1);
        info1.setDensity(1);
        info1.setDirection(1);
        info1.setLastMonthCur(isCur);
        dataGetInfo.add(info1);
    }

    private void createDataInfosDay() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        long fromDate = dateStart.getTime();
        long toDate;
        Date d2 = new Date();
        //判断是否是同一天,是的话用当前时间最为结束时间
        if (DateCalculate.isSameDay(dateEnd, d2)) {
            dateEnd = getDate15Mins(d2);
            toDate = dateEnd.getTime();
            // This is the same minute check as in the month builder: at 10:15:30 the end becomes
            // 10:00, while at 10:07 it stays 10:00.
            if (dateEnd.getMinutes() == d2.getMinutes()) {
                //未完成周期不获取当前周期代码
                toDate -= 900000L;
            }
        } else {
            // A past end date is extended by one day so that day gets its own request.
            toDate = dateEnd.getTime() + 86400000L;
        }
        while (fromDate < toDate) {
            DataGetInfo info = new DataGetInfoQuantity();
            info.setTimeStart(new Date(fromDate));
            int rtCount = 0;
            // The outer loop guarantees fromDate < toDate here, so every daily request gets count
            // 1.
            for (; rtCount < 1; rtCount++) {
                if (fromDate >= toDate) {
                    break;
                }
                fromDate += 86400000L;
            }
            info.setDensity(1);
            info.setCount(rtCount);
            dataGetInfo.add(info);
        }
        // The while loop only exits once fromDate reaches toDate, so this closing request is
        // always added. It starts at toDate rather than at the overshot fromDate.
        if (fromDate >= toDate) {
            DataGetInfo info = new DataGetInfoQuantity();
            info.setTimeStart(new Date(toDate));
            info.setCount(1);
            info.setDensity(1);
            info.setDirection(1);
            dataGetInfo.add(info);
        }

    }

    private void createDataInfosHour() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        long fromDate = dateStart.getTime();
        long toDate;
        //结束时间+一小时
        toDate = dateEnd.getTime() + 3600000L;
        while (fromDate < toDate) {
            DataGetInfo info = new DataGetInfoQuantity();
            info.setTimeStart(new Date(fromDate));
            int rtCount = 0;
            // Hourly points are packed up to 50 per request. A start and end 59 hours apart give
            // 60 points, counted as 50 and 10.
            for (; rtCount < 50; rtCount++) {
                if (fromDate >= toDate) {
                    break;
                }
                fromDate += 3600000L;
            }
            info.setDensity(3);
            info.setCount(rtCount);
            dataGetInfo.add(info);
        }
        if (fromDate >= toDate) {
            DataGetInfo info = new DataGetInfoQuantity();
            info.setTimeStart(new Date(toDate));
            info.setCount(1);
            info.setDensity(3);
            info.setDirection(1);
            dataGetInfo.add(info);
        }
    }

    private void createDataInfosClass() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        long fromDate = dateStart.getTime();
        long toDate = dateEnd.getTime();
        //每段的时间间隔
        long sp = Math.abs(toDate - fromDate) / classNum;
        while (fromDate < toDate) {
            DataGetInfo info = new DataGetInfoQuantity();
            info.setTimeStart(new Date(fromDate));
            int rtCount = 0;
            for (; rtCount < 1; rtCount++) {
                if (fromDate >= toDate) {
                    break;
                }
                fromDate += sp;
            }
            info.setDensity(1);
            info.setCount(rtCount);
            dataGetInfo.add(info);
        }
        if (fromDate >= toDate) {
            DataGetInfo info = new DataGetInfoQuantity();
            info.setTimeStart(new Date(toDate));
            info.setCount(1);
            info.setDensity(1);
            info.setDirection(1);
            dataGetInfo.add(info);
        }
    }

    @Override
    public List<DataGetInfo> getDataInfos() throws ParseException {
        if (dataGetInfo == null) {
            dataGetInfo = new ArrayList<>();
            if (type == QUERY_TYPE_MONTH) {
                createDataInfosMonth();
            } else if (type == QUERY_TYPE_DAY) {
                createDataInfosDay();
            } else if (type == QUERY_TYPE_HOUR) {
                createDataInfosHour();
            } else if (type == QUERY_TYPE_CUSTOM) {
                createDataInfosCustom();
            } else if (type == QUERY_TYPE_CLASS) {
                createDataInfosClass();
            }
            linkGetInfo();
        }
        return dataGetInfo;
    }
}
