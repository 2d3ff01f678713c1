package com.cydarex.kingapputils.utils.date;

import java.util.Calendar;

public class CalendarUtil {

    /** Same year and same month (and era); false when either is null. */
    public static boolean isSameMonth(Calendar a, Calendar b) {
        if (a == null || b == null) {
            return false;
        }
        return a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }
}
