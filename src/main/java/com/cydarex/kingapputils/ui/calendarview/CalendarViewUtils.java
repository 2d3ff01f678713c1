/*
 * Converts a Date into one day of the calendar widget's Calendar type, with the given scheme
 * colour and text set.
 */
package com.cydarex.kingapputils.ui.calendarview;

import com.haibin.calendarview.Calendar;

import java.util.Date;

public class CalendarViewUtils {

    /** The calendar day of date, marked with the scheme colour and text. */
    public static Calendar createSchemeCalendar(Date date, int color, String text) {
        // Uses the default time zone, so the result is the local calendar day of date.
        java.util.Calendar source = java.util.Calendar.getInstance();
        source.setTime(date);
        Calendar calendar = new Calendar();
        calendar.setYear(source.get(java.util.Calendar.YEAR));
        // java.util.Calendar months start at 0, so March gives 2 and is stored as 3.
        calendar.setMonth(source.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(source.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }
}
