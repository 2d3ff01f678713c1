/*
 * Adds days using Calendar in the default time zone, so a step keeps the wall-clock time across
 * daylight-saving changes.
 */
package com.cydarex.uitils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    public static Date addDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Negative days go backwards, and month and year boundaries roll over. For example, Jan 31
        // plus 1 gives Feb 1.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * days 天前的此刻
     */
    public static Date getDateAgo(int days) {
        return addDay(new Date(), -days);
    }
}
