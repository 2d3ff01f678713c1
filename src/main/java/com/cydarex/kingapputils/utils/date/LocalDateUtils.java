/*
 * Converts and formats java.time values and moves a date-time to the start or inclusive end of its
 * day, month or year, all in the device's default zone. The end helpers pass their result through
 * beforeNow, so a period still in progress ends at the current time instead. The between helpers
 * delegate to ChronoUnit, which counts complete units and gives a negative value when end is
 * earlier.
 */
package com.cydarex.kingapputils.utils.date;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

/**
 * java.time helpers. Ends of periods are inclusive (23:59:59 of the last day); the "BeforeNow"
 * forms never go past the current time. between* count from the first argument to the second.
 */
public class LocalDateUtils {

    /**
     * Second precision with no nanoseconds, so a time such as 23:59:59.5 falls after this end.
     */
    private static final LocalTime END_OF_DAY = LocalTime.of(23, 59, 59);

    public static LocalDateTime fromDate(Date date) {
        // The instant is read in the system default zone, so the same Date gives a different wall
        // time on a device in another zone.
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    public static String format(LocalDateTime dateTime, String pattern) {
        return dateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.CHINA));
    }

    public static LocalDateTime startOfDay(LocalDateTime dateTime) {
        return dateTime.toLocalDate().atStartOfDay();
    }

    public static LocalDate startOfMonth(LocalDate date) {
        return date.withDayOfMonth(1);
    }

    public static LocalDateTime startOfMonth(LocalDateTime dateTime) {
        return startOfMonth(dateTime.toLocalDate()).atStartOfDay();
    }

    public static LocalDateTime startOfYear(LocalDateTime dateTime) {
        return dateTime.toLocalDate().withDayOfYear(1).atStartOfDay();
    }

    public static LocalDateTime endOfDayBeforeNow(LocalDateTime dateTime) {
        return beforeNow(LocalDateTime.of(dateTime.toLocalDate(), END_OF_DAY));
    }

    public static LocalDateTime endOfMonthBeforeNow(LocalDateTime dateTime) {
        LocalDate date = dateTime.toLocalDate();
        // lengthOfMonth follows leap years: for 10 Feb 2024 the result is 29 Feb 2024 23:59:59,
        // unless that is still in the future.
        return beforeNow(LocalDateTime.of(date.withDayOfMonth(date.lengthOfMonth()), END_OF_DAY));
    }

    public static LocalDateTime endOfYearBeforeNow(LocalDateTime dateTime) {
        LocalDate date = dateTime.toLocalDate();
        return beforeNow(LocalDateTime.of(date.withMonth(12).withDayOfMonth(31), END_OF_DAY));
    }

    private static LocalDateTime beforeNow(LocalDateTime dateTime) {
        LocalDateTime now = LocalDateTime.now();
        // Now is read once here. If now is 15 March 10:00, the current month's end comes back as
        // 15 March 10:00, while a past month keeps 23:59:59 of its last day.
        return dateTime.isAfter(now) ? now : dateTime;
    }

    /** 1 March to 3 March is 2. */
    public static long betweenDays(LocalDate start, LocalDate end) {
        return ChronoUnit.DAYS.between(start, end);
    }

    /** Whole months: 1 January to 1 March is 2. */
    public static long betweenMonths(LocalDate start, LocalDate end) {
        return ChronoUnit.MONTHS.between(start, end);
    }

    /** Whole minutes. */
    public static long betweenMinutes(LocalDateTime start, LocalDateTime end) {
        // Partial minutes are dropped: 10:00:30 to 10:01:29 is 0.
        return ChronoUnit.MINUTES.between(start, end);
    }
}
