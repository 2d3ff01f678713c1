/*
 * Builds the DataGetInfoQuantity read windows for an energy-reading query on the first call and
 * caches them, choosing one of five builders by type. The month, day and hour builders add forward
 * windows across the range and then a closing window with direction 1 at the end bound. The custom
 * builder adds one forward window from the start and one direction-1 window from the end, both
 * with the same quarter-hour count. The class builder splits the range into classNum equal steps.
 * Each builder writes the parsed bounds into the public dateStart and dateEnd fields.
 */
package com.cydarex.protocol.tsr376.condition;

import com.cydarex.kingapputils.utils.date.CalendarUtil;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfoQuantity;
import com.cydarex.uitils.DateCalculate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：电能示数查询条件。
 */

public class QueryConditionQuantity extends QueryCondition {

    private String calcType;
    public static final int QUERY_TYPE_MONTH = 0;// 月数据
    public static final int QUERY_TYPE_DAY = 1;// 日数据
    public static final int QUERY_TYPE_HOUR = 2;// 小时数据
    public static final int QUERY_TYPE_CUSTOM = 3;//自定义查询
    public static final int QUERY_TYPE_CLASS = 4;


    /**
     * Each builder overwrites these. The custom builder stores quarter-hour-floored values. The
     * day builder replaces dateEnd with the current quarter-hour floor when the range ends today.
     */
    public Date dateStart;
    public Date dateEnd;

    public String getCalcType() {
        return calcType;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }

    /**
     * Prints the current minute, the current time, and that time rounded down to the quarter-hour.
     */
    public static void main(String[] args) {
        Calendar cal = Calendar.getInstance();
        Calendar calNow = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, +1);
        Date dateTest = new Date();

        System.out.println("minutes = " + dateTest.getMinutes());
        System.out.println(dateTest);
        Date date15Mins = getDate15Mins(dateTest);
        System.out.println(date15Mins);
    }

    /**
     * Rounds down to a multiple of 900000 ms since the epoch without stepping back first. So 12:10
     * becomes 12:00 and 12:15 stays 12:15.
     */
    public static Date getDate15Mins(Date date) {//相邻15分时间点
        long time = date.getTime();
        time = (time / (15 * 60 * 1000L)) * (15 * 60 * 1000L);
        Date newDate = new Date();
        newDate.setTime(time);
        return newDate;
    }


    /**
     * 创建自定义类型的数据信息
     *
     * @throws ParseException
     */
    private void createDataInfosCustom() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        dateStart = getDate15Mins(dateStart); //相邻15分时间点
        dateEnd = getDate15Mins(dateEnd);
        // Counts quarter-hours between the floored bounds. For example, 08:07 to 09:40 floors to
        // 08:00 and 09:30, which gives 6. An end before the start gives a negative count.
        int countQuary = (int) ((dateEnd.getTime() - dateStart.getTime()) / (15 * 60 * 1000L));//查询数目

        DataGetInfo dataGetInfo = new DataGetInfoQuantity();//正向
        dataGetInfo.setTimeStart(dateStart);
        dataGetInfo.setCount(countQuary);
        dataGetInfo.setDensity(0x01);//默认查询15分

        // This window mirrors the forward one from the end bound with the same count and is marked
        // direction 1.
        DataGetInfo dataGetInfoBack = new DataGetInfoQuantity();//反向
        dataGetInfoBack.setTimeStart(dateEnd);
        dataGetInfoBack.setCount(countQuary);
        dataGetInfoBack.setDensity(0x01);
        dataGetInfoBack.setDirection(1);

        this.dataGetInfo.add(dataGetInfo);
        this.dataGetInfo.add(dataGetInfoBack);
    }

    /**
     * 创建月查询类型的数据查询信息
     *
     * @throws ParseException
     */
    private void createDataInfosMonth() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);

        Calendar calStart = Calendar.getInstance();//下次查询的开始时钟,每个循环+1月
        Calendar calEnd = Calendar.getInstance();
        calStart.setTime(dateStart);
        calEnd.setTime(dateEnd);
        // Adds one single-point window per month, starting at the start date and keeping its day
        // of the month. A start of 15 Jan and an end of 10 Mar give windows at 15 Jan and 15 Feb
        // only, because 15 Mar is after the end.
        while (calStart.compareTo(calEnd) <= 0) {//查询历史数据，每次查询一月
            DataGetInfo dataGetInfo = new DataGetInfoQuantity();//正向月冻结数据
            dataGetInfo.setTimeStart(calStart.getTime());
            dataGetInfo.setCount(1);
            dataGetInfo.setDensity(0x01);
            this.dataGetInfo.add(dataGetInfo);
            calStart.add(Calendar.MONTH, 1);
        }

        //终端当前信息
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(new Date());
        Date dateDown;
        boolean lastMonthCur = false;
        if (CalendarUtil.isSameMonth(calEnd, calNow)) {//如果查询时间段在当前时间月内，则结束时间为最近15分钟
            dateDown = getDate15Mins(calNow.getTime());
            Calendar calCur = Calendar.getInstance();
            calCur.setTime(dateDown);
            // Only the minute fields are compared. At 12:15:40 the floor 12:15 matches, so the
            // window moves back to 12:00. At 12:20 it stays at 12:15.
            if (calCur.get(Calendar.MINUTE) == calNow.get(Calendar.MINUTE)) {//如果落在15分整点,则向前推15分钟
                calCur.add(Calendar.MINUTE, -15);
                dateDown = calCur.getTime();
            }
            lastMonthCur = true;
        } else {//否则为结束时间+1月
            // For a range ending in an earlier month, the closing window starts one month after
            // the parsed end.
            calEnd.add(Calendar.MONTH, 1);
            dateDown = calEnd.getTime();
        }
        DataGetInfo dataGetInfo = new DataGetInfoQuantity();//当月,dateDown之前15分钟，如果有查询时间段不在当前月，则为结束时间+1月
        dataGetInfo.setTimeStart(dateDown);
        dataGetInfo.setCount(1);
        dataGetInfo.setDensity(0x01);
        dataGetInfo.setDirection(1);
        // Records which of the two cases above chose dateDown.
        dataGetInfo.setLastMonthCur(lastMonthCur); //标记查询时间段是否在当前月中
        this.dataGetInfo.add(dataGetInfo);

    }

    /**
     * 创建日查询类型的数据查询信息
     *
     * @throws ParseException
     */
    private void createDataInfosDay() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);

        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        long timeUp = dateStart.getTime();
        long timeDown;
        Date dateNow = new Date();
        // For a range ending today, the bound is the current quarter-hour floor. It is pulled back
        // 15 minutes when the current minute equals that floor's minute, as in the month builder.
        // For other days the bound is the parsed end plus 24 hours.
        if (DateCalculate.isSameDay(dateEnd, dateNow)) {//如果查询的时间在今天内
            dateEnd = getDate15Mins(dateNow);//向前获得相邻15分
            timeDown = dateEnd.getTime();
            if (dateEnd.getMinutes() == dateNow.getMinutes()) //如果是整15分，再向前15分
                timeDown -= (15 * 60 * 1000L);
        } else {
            timeDown = dateEnd.getTime() + 86400000L;
        }
        while (timeUp < timeDown) {//按天查询，每次查询一天的日冻结数据

            DataGetInfo dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setTimeStart(new Date(timeUp));
            int cnt = 0;
            // The cap of 1 means each forward window holds one point and starts one day after the
            // previous window.
            while (cnt < 1 && timeUp < timeDown) {
                timeUp += 86400000L;
                cnt++;
            }
            dataGetInfo.setDensity(0x01);
            dataGetInfo.setCount(cnt);
            this.dataGetInfo.add(dataGetInfo);
        }
        // The loop above has already ended with timeUp at or past timeDown, so this condition
        // always holds. The direction-1 window at timeDown is therefore always added, even when
        // the range is empty.
        if (timeUp >= timeDown) {//当前时间15分钟数据
            DataGetInfo dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setTimeStart(new Date(timeDown));
            dataGetInfo.setCount(1);
            dataGetInfo.setDensity(0x01);
            dataGetInfo.setDirection(1);
            this.dataGetInfo.add(dataGetInfo);
        }
    }

    /**
     * 创建小时查询类型的数据查询信息
     *
     * @throws ParseException
     */
    private void createDataInfosHour() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);

        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        long timeUp = dateStart.getTime();

        // Adding one hour to the bound includes the end hour. From 10:00 to 11:00 the bound is
        // 12:00, which gives one window at 10:00 with count 2 and a closing window at 12:00.
        // Windows are capped at 50 hourly points.
        long timeDown = dateEnd.getTime() + 3600000L;//结束时间+1小时

        while (timeUp < timeDown) {
            DataGetInfo dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setTimeStart(new Date(timeUp));
            int cnt = 0;
            while (cnt < 50 && timeUp < timeDown) {
                timeUp += 3600000L;
                cnt++;
            }
            dataGetInfo.setDensity(0x03);
            dataGetInfo.setCount(cnt);
            this.dataGetInfo.add(dataGetInfo);
        }
        if (timeUp >= timeDown) {
            DataGetInfo dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setTimeStart(new Date(timeDown));
            dataGetInfo.setCount(1);
            dataGetInfo.setDensity(0x03);
            dataGetInfo.setDirection(1);
            this.dataGetInfo.add(dataGetInfo);
        }
    }

    /**
     * 创建按分类查询的类型，是将查询的时间平均分为classNum份
     *
     * @throws ParseException
     */
    private void createDataInfosClass() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);

        dateStart = sdf.parse(timeStart);
        dateEnd = sdf.parse(timeEnd);
        long startTime = dateStart.getTime();
        long endTime = dateEnd.getTime();
        long timeUp = startTime;
        long timeDown = endTime;
        // The step is the range divided by classNum. For example, 10:00 to 12:00 with classNum 4
        // gives 30-minute steps: windows at 10:00, 10:30, 11:00 and 11:30, then a closing window
        // at 12:00. A classNum of 0 throws ArithmeticException.
        long diffClass = Math.abs(endTime - startTime) / classNum;

        while (timeUp < timeDown) {
            DataGetInfo dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setTimeStart(new Date(timeUp));
            int cnt = 0;
            while (cnt < 1 && timeUp < timeDown) {
                timeUp += diffClass;
                cnt++;
            }
            dataGetInfo.setDensity(0x01);
            dataGetInfo.setCount(cnt);
            this.dataGetInfo.add(dataGetInfo);
        }
        if (timeUp >= timeDown) {//结束时间数据
            DataGetInfo dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setTimeStart(new Date(timeDown));
            dataGetInfo.setCount(1);
            dataGetInfo.setDensity(0x01);
            dataGetInfo.setDirection(1);
            this.dataGetInfo.add(dataGetInfo);
        }


    }


    @Override
    public List<DataGetInfo> getDataInfos() throws ParseException {
        if (dataGetInfo == null) {
            dataGetInfo = new ArrayList<>();
            try {
                // A type outside 0 to 4 calls no builder, so an empty list is linked and cached.
                if (type == QUERY_TYPE_MONTH)//月数据
                    createDataInfosMonth();
                else if (type == QUERY_TYPE_DAY)//日曲线
                    createDataInfosDay();
                else if (type == QUERY_TYPE_HOUR)//小时曲线
                    createDataInfosHour();
                else if (type == QUERY_TYPE_CUSTOM)//自定义查询
                    createDataInfosCustom();
                else if (type == QUERY_TYPE_CLASS)
                    createDataInfosClass();
                linkGetInfo();
            } catch (ParseException | RuntimeException e) {
                // Setting the list back to null on failure means a half-built list is never
                // returned, and the next call rebuilds it from the start.
                dataGetInfo = null;
                throw e;
            }
        }
        return dataGetInfo;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

}
