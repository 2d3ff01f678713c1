package com.cydarex.kingapputils.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on java.util.Date in the device time zone. Differences (getDiffDays, dateDiff*) are
 * the second argument minus the first. Months given or returned as numbers are 1-based except
 * getMonth, which returns Calendar.MONTH (0-based).
 */
public class DateUtils {

    /** The pattern of dateToString(Date) and stringToDate(String). */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    /** 起止时间，包含两端。 */
    public static class DateRange {
        private final LocalDateTime startDate;
        private final LocalDateTime endDate;

        public DateRange(LocalDateTime startDate, LocalDateTime endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public LocalDateTime getStartDate() {
            return startDate;
        }

        public LocalDateTime getEndDate() {
            return endDate;
        }
    }

    // ---------- 格式化 / 解析 ----------

    public static String dateToString(Date date) {
        return dateToString(date, DEFAULT_PATTERN);
    }

    /** Empty string for a null date. */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(Date date, String pattern) {
        return dateToString(date, pattern);
    }

    /** Reads the pattern from the start of the text; text after it is ignored. */
    public static Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }

    public static Date stringToDate(String text) throws ParseException {
        return parse(text, DEFAULT_PATTERN);
    }

    /** Null when the text does not match the pattern (its caller, a frame reader, catches nothing). */
    public static Date stringToDate(String text, String pattern) {
        try {
            return parse(text, pattern);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Null when the text does not match the pattern. */
    public static LocalDateTime parseLocalDateTime(String text, String pattern) {
        try {
            return LocalDateTime.parse(text, DateTimeFormatter.ofPattern(pattern, Locale.CHINA));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Compares two time texts read with pattern, for sorting; a text that does not parse sorts
     * before every one that does.
     */
    public static int compareDate(String a, String b, String pattern) {
        Date da = parseOrNull(a, pattern);
        Date db = parseOrNull(b, pattern);
        if (da == null || db == null) {
            return Boolean.compare(da != null, db != null);
        }
        return da.compareTo(db);
    }

    private static Date parseOrNull(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return parse(text, pattern);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---------- 加减 ----------

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = getCalendar(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static Date addSeconds(Date date, int seconds) {
        return add(date, Calendar.SECOND, seconds);
    }

    public static Date addMinute(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date addDay(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date reduceDays(Date date, int days) {
        return addDay(date, -days);
    }

    /** The 31st plus one month gives the last day of the next month. */
    public static Date addMonth(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date addYear(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    /** Now minus days, time of day kept. */
    public static Date getDateAgo(int days) {
        return getDateAgo(new Date(), days);
    }

    public static Date getDateAgo(Date date, int days) {
        return addDay(date, -days);
    }

    public static String getDateAgo(Date date, int days, String pattern) {
        return dateToString(getDateAgo(date, days), pattern);
    }

    public static Date getDateHourAgo(int hours) {
        return add(new Date(), Calendar.HOUR_OF_DAY, -hours);
    }

    public static Date getDateMonthAgo(int months) {
        return addMonth(new Date(), -months);
    }

    // ---------- 起止时间 ----------

    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** 00:00:00.000 of the date's day. */
    public static Date getZeroDate(Date date) {
        Calendar calendar = getCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getZeroDate() {
        return getZeroDate(new Date());
    }

    public static Date getDayBegin() {
        return getZeroDate();
    }

    public static Date getDayStartDate(Date date) {
        return getZeroDate(date);
    }

    /** 23:59:59.000 of the date's day. */
    public static Date getDayEndDate(Date date) {
        Calendar calendar = getCalendar(getZeroDate(date));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    public static Date getDayEndDate() {
        return getDayEndDate(new Date());
    }

    /** 00:00 of the first day of the date's month. */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = getCalendar(getZeroDate(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /** 23:59:59 of the last day of the date's month. */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = getCalendar(getFirstDayOfMonth(date));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getDayEndDate(calendar.getTime());
    }

    public static Date getBeginDayOfMonth(Date date) {
        return getFirstDayOfMonth(date);
    }

    public static Date getEndDayOfMonth(Date date) {
        return getLastDayOfMonth(date);
    }

    public static Date beginOfMonth(Date date) {
        return getFirstDayOfMonth(date);
    }

    public static DateTime endOfMonth(Date date) {
        return new DateTime(getLastDayOfMonth(date));
    }

    public static Date getZeroMonthDate() {
        return getFirstDayOfMonth(new Date());
    }

    /** 00:00 of this week's Monday. */
    public static Date getBeginDayOfWeek() {
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
        return toDate(monday.atStartOfDay());
    }

    /** First day 00:00 to last day 23:59:59 of the date's month. */
    public static DateRange getMonthRange(Date date) {
        LocalDate first = toLocalDate(date).withDayOfMonth(1);
        LocalDate last = first.withDayOfMonth(first.lengthOfMonth());
        return new DateRange(first.atStartOfDay(), LocalDateTime.of(last, LocalTime.of(23, 59, 59)));
    }

    /** 1 January 00:00 to 31 December 23:59:59 of the date's year. */
    public static DateRange getYearRange(Date date) {
        LocalDate first = toLocalDate(date).withDayOfYear(1);
        LocalDate last = first.withMonth(12).withDayOfMonth(31);
        return new DateRange(first.atStartOfDay(), LocalDateTime.of(last, LocalTime.of(23, 59, 59)));
    }

    public static Date toDate(LocalDateTime dateTime) {
        return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    private static LocalDate toLocalDate(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** month is 1-based: getDate(2024, 3, 5) is 5 March 2024, 00:00. */
    public static Date getDate(int year, int month, int day) throws ParseException {
        return parse(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day), DEFAULT_PATTERN);
    }

    // ---------- 字段 ----------

    public static int getYear(Date date) {
        return getCalendar(date).get(Calendar.YEAR);
    }

    /** Calendar.MONTH: January is 0. */
    public static int getMonth(Date date) {
        return getCalendar(date).get(Calendar.MONTH);
    }

    public static int getDay(Date date) {
        return getCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return getCalendar(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getNowYear() {
        return getYear(new Date());
    }

    /** January is 1. */
    public static int getNowMonth() {
        return getMonth(new Date()) + 1;
    }

    // ---------- 比较 ----------

    public static boolean isSameMonth(Date a, Date b) {
        return CalendarUtil.isSameMonth(getCalendar(a), getCalendar(b));
    }

    public static boolean isToday(Date date) {
        return toLocalDate(date).equals(LocalDate.now());
    }

    public static boolean isCurrentMonth(Date date) {
        return isSameMonth(date, new Date());
    }

    public static boolean isCurrentYear(Date date) {
        return getYear(date) == getNowYear();
    }

    /** 00:00:00 exactly (milliseconds ignored). */
    public static boolean isStartOfDay(Date date) {
        Calendar calendar = getCalendar(date);
        return calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0
                && calendar.get(Calendar.SECOND) == 0;
    }

    public static boolean isBefore(Date date, Date other) {
        return date.before(other);
    }

    public static boolean isLater(Date date, Date other) {
        return date.after(other);
    }

    /** Calendar days from start to end: 23:59 today to 00:00 tomorrow is 1. */
    public static long getDiffDays(Date start, Date end) {
        return ChronoUnit.DAYS.between(toLocalDate(start), toLocalDate(end));
    }

    /** Calendar months from start to end, days ignored: 31 Jan to 1 Feb is 1. */
    public static int dateDiffMonth(Date start, Date end) {
        Calendar s = getCalendar(start);
        Calendar e = getCalendar(end);
        return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
    }

    /** Whole seconds from start to end. */
    public static long dateDiffSecond(Date start, Date end) {
        return (end.getTime() - start.getTime()) / 1000;
    }
}
