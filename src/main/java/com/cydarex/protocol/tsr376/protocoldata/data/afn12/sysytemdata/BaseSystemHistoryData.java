/*
 * Base class for parsed history records: subclasses return their rows from doMergerData and may
 * report a timestamp that SystemHistoryCollectData puts into its lookup key.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata;

import java.time.LocalDateTime;
import java.util.List;

public abstract class BaseSystemHistoryData {

    /**
     * Interval codes stored on SystemHistoryDto rows; the month subclass tags its rows with
     * TIME_INTERVAL_MONTH.
     */
    public static final int TIME_INTERVAL_MINUTE = 0xFF;
    public static final int TIME_INTERVAL_MINUTE_15 = 0x01;
    public static final int TIME_INTERVAL_HOUR = 0x03;
    public static final int TIME_INTERVAL_DAY = 0x04;
    public static final int TIME_INTERVAL_MONTH = 0x05;
    public static final int TIME_INTERVAL_YEAR = 0x06;

    public abstract List<SystemHistoryDto> doMergerData();

    /**
     * Subclasses without a timestamp inherit null here.
     */
    public LocalDateTime getDateTime() {
        return null;
    }

}
