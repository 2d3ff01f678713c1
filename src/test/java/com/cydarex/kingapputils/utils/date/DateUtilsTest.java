package com.cydarex.kingapputils.utils.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期运算与格式：queries send these texts and parse them back, and loops step by the differences.
 */
public class DateUtilsTest {

    private static Date at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTime();
    }

    @Test
    public void formatsParseBack() throws ParseException {
        Date noon = at(2024, 3, 5, 12, 30, 0);
        // the default pattern is the one state queries parse with stringToDate(String)
        assertEquals("2024-03-05", DateUtils.dateToString(noon));
        assertEquals(at(2024, 3, 5, 0, 0, 0), DateUtils.stringToDate(DateUtils.dateToString(noon)));
        // a longer text is read up to the end of the pattern
        assertEquals(at(2024, 3, 5, 0, 0, 0), DateUtils.stringToDate("2024-03-05 12:30"));
        // the task start time of the terminal configuration: minute, hour, day, month, year
        assertEquals(at(2024, 3, 5, 12, 30, 0), DateUtils.stringToDate("3012050320" + "24", "mmHHddMMyyyy"));
        assertEquals("", DateUtils.dateToString(null, "yyyy-MM"));
        // month numbers given are 1-based, getMonth is Calendar.MONTH
        Date d = DateUtils.getDate(2024, 3, 5);
        assertEquals(2, DateUtils.getMonth(d));
        assertEquals(5, DateUtils.getDay(d));
        assertEquals(LocalDateTime.of(2024, 3, 5, 0, 0), DateUtils.parseLocalDateTime("2024-03-05 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        assertNull(DateUtils.parseLocalDateTime("20EE-03-05 00:00:00", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void monthAndDayBoundaries() {
        Date leap = at(2024, 2, 10, 8, 0, 0);
        assertEquals(at(2024, 2, 1, 0, 0, 0), DateUtils.beginOfMonth(leap));
        assertEquals(at(2024, 2, 29, 23, 59, 59), DateUtils.endOfMonth(leap));
        assertEquals(29, DateUtils.getMonthRange(leap).getEndDate().getDayOfMonth());
        assertEquals(at(2024, 12, 31, 23, 59, 59), DateUtils.toDate(DateUtils.getYearRange(leap).getEndDate()));
        assertEquals(at(2024, 2, 10, 23, 59, 59), DateUtils.getDayEndDate(leap));
        // the 31st plus a month is the end of the shorter month
        assertEquals(at(2024, 2, 29, 8, 0, 0), DateUtils.addMonth(at(2024, 1, 31, 8, 0, 0), 1));
        assertTrue(DateUtils.isStartOfDay(at(2024, 2, 10, 0, 0, 0)));
        assertFalse(DateUtils.isStartOfDay(at(2024, 2, 10, 0, 15, 0)));
    }

    @Test
    public void differencesCountFromFirstToSecond() {
        // calendar days, not 24-hour blocks
        assertEquals(1, DateUtils.getDiffDays(at(2024, 3, 5, 23, 59, 0), at(2024, 3, 6, 0, 0, 0)));
        assertEquals(-1, DateUtils.getDiffDays(at(2024, 3, 6, 0, 0, 0), at(2024, 3, 5, 23, 59, 0)));
        assertEquals(1, DateUtils.dateDiffMonth(at(2024, 1, 31, 0, 0, 0), at(2024, 2, 1, 0, 0, 0)));
        assertEquals(-13, DateUtils.dateDiffMonth(at(2024, 2, 1, 0, 0, 0), at(2023, 1, 31, 0, 0, 0)));
        assertEquals(1, DateUtils.dateDiffSecond(at(2024, 3, 5, 0, 0, 0), at(2024, 3, 5, 0, 0, 1)));

        // the day loop over a month (beginOfMonth, addDay, while getDiffDays(day, endOfMonth) >= 0)
        Date leap = at(2024, 2, 10, 8, 0, 0);
        List<Date> days = new ArrayList<>();
        for (Date day = DateUtils.beginOfMonth(leap); DateUtils.getDiffDays(day, DateUtils.endOfMonth(leap)) >= 0;
             day = DateUtils.addDay(day, 1)) {
            days.add(day);
        }
        assertEquals(29, days.size());
        assertEquals(at(2024, 2, 29, 0, 0, 0), days.get(28));
    }

    @Test
    public void compareDateSortsByTimeText() {
        List<String> times = new ArrayList<>(Arrays.asList("2024-03-05 09:00", "2024-03-05 10:30", "bad", "2024-03-04 23:59"));
        times.sort((a, b) -> DateUtils.compareDate(b, a, "yyyy-MM-dd HH:mm"));
        assertEquals(Arrays.asList("2024-03-05 10:30", "2024-03-05 09:00", "2024-03-04 23:59", "bad"), times);
    }

    @Test
    public void localDateRangesForHistoryFrames() {
        // frame counts are betweenDays + 1 and betweenMonths(startOfMonth, startOfMonth) + 1
        assertEquals(29, LocalDateUtils.betweenDays(LocalDate.of(2024, 2, 1), LocalDate.of(2024, 2, 29)) + 1);
        assertEquals(12, LocalDateUtils.betweenMonths(LocalDateUtils.startOfMonth(LocalDate.of(2024, 1, 31)),
                LocalDateUtils.startOfMonth(LocalDate.of(2024, 12, 1))) + 1);
        LocalDateTime past = LocalDateTime.of(2024, 2, 10, 8, 0);
        assertEquals(LocalDateTime.of(2024, 2, 29, 23, 59, 59), LocalDateUtils.endOfMonthBeforeNow(past));
        assertEquals(LocalDateTime.of(2024, 1, 1, 0, 0), LocalDateUtils.startOfYear(past));
        // a period that is not over yet ends now
        LocalDateTime end = LocalDateUtils.endOfYearBeforeNow(LocalDateTime.now());
        assertFalse(end.isAfter(LocalDateTime.now()));
        assertEquals(96 - 1, LocalDateUtils.betweenMinutes(LocalDateUtils.startOfDay(past),
                LocalDateUtils.endOfDayBeforeNow(past).minusMinutes(1)) / 15);
    }
}
