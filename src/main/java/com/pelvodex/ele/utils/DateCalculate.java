/*
 * Computes whole-day and whole-hour gaps between two times, given as Date objects or strings, and
 * formats a Date with a chosen pattern. Each method builds its own SimpleDateFormat and Calendar,
 * so calls share no state; main only prints a demonstration of the two day counters.
 */
package com.pelvodex.ele.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 功能描述：计算两个日期相差的天数、小时数
 */
public class DateCalculate {

    public static void main(String[] args) throws ParseException {

        SimpleDateFormat simpleDateFormate = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date beginDate = simpleDateFormate.parse("2012-09-08 10:10:10");
        Date endDate = simpleDateFormate.parse("2012-09-15 00:00:00");
        // Both lines print 7, because the time of day is dropped before counting.
        System.out.println(daysBetween(beginDate, endDate));
        System.out.println(daysBetween("2012-09-08 10:10:10",
                "2012-09-15 00:00:00"));

    }

    public static int daysBetween(Date smdate, Date bdate)
            throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to yyyy-MM-dd and parsing back removes the time of day, so both values become
        // local midnights.
        smdate = sdf.parse(sdf.format(smdate));
        bdate = sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        // Rounding instead of truncating absorbs a day that is an hour short or long around a
        // daylight-saving change. The result is negative when bdate is earlier.
        long between_days = Math.round((time2 - time1) / (1000d * 3600 * 24));

        // Integer.parseInt throws NumberFormatException if the count is beyond int range.
        return Integer.parseInt(String.valueOf(between_days));
    }

    public static int daysBetween(String smdate, String bdate)
            throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // parse(String) stops after the date part and ignores the rest of the text, so a full
        // timestamp is accepted and its time dropped.
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        long betweenDays = Math.round((time2 - time1) / (1000d * 3600 * 24));

        return Integer.parseInt(String.valueOf(betweenDays));
    }

    public static int hourBetween(String smdate, String bdate)
            throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        // Integer division truncates toward zero: a gap of six days, 13 hours and 49 minutes gives
        // 157.
        long betweenDays = (time2 - time1) / (1000 * 3600);

        return Integer.parseInt(String.valueOf(betweenDays));
    }

    /**
     * 获取指定格式的时间
     * @param date
     * @param formatStr 日期格式，为空时使用"yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static String getDateStr(Date date, String formatStr) {
        if (formatStr == null || formatStr.isEmpty()) {
            formatStr = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.CHINA);
        return sdf.format(date);
    }
}
