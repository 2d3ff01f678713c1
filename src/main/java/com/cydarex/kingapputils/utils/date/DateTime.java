package com.cydarex.kingapputils.utils.date;

import java.util.Date;

/**
 * A Date returned by the range helpers of DateUtils (for example endOfMonth); usable wherever a
 * Date is.
 */
public class DateTime extends Date {

    public DateTime(Date date) {
        super(date.getTime());
    }
}
