/*
 * Builds the four yyyy-MM-dd strings that bound yesterday and today, read from the device clock.
 */
package com.cydarex.uitils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 首页需量曲线的两段查询时间(yyyy-MM-dd): 昨天的开始、结束, 今天的开始、结束.
     */
    public static List<String> getHomeDemandDate() {
        // SimpleDateFormat is not thread-safe, so a new one is made on each call instead of being
        // shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Today is formatted before the calendar is moved, because the add below changes the same
        // instance.
        String today = sdf.format(calendar.getTime());
        // Calendar.add rolls across month and year boundaries, so on the first of a month this
        // gives the previous month's last day.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = sdf.format(calendar.getTime());
        // The order is yesterday start, yesterday end, today start, today end. Each day appears
        // twice because both bounds use the same date text.
        List<String> dates = new ArrayList<>();
        dates.add(yesterday);
        dates.add(yesterday);
        dates.add(today);
        dates.add(today);
        return dates;
    }
}
