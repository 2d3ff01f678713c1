/*
 * Maps a one-byte density code to a time unit from minute to year, and moves a timestamp forward
 * by a number of those units.
 */
package com.cydarex.protocol.tsr376.condition;

import java.time.LocalDateTime;

public enum HistoryDateType {

    MINUTE(0xFF, "分"),
    QUARTER(0x01, "刻"),
    HOUR(0x03, "时"),
    DAY(0x04, "日"),
    MONTH(0x05, "月"),
    YEAR(0x06, "年");

    private final int code;
    private final String description;

    HistoryDateType(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Checks each constant in turn. A code no constant uses, such as 0x02, returns null rather
     * than throwing.
     */
    public static HistoryDateType fromCode(int code) {
        for (HistoryDateType type : HistoryDateType.values()) {
            if (type.getCode() == code) return type;
        }
        return null;
    }

    /**
     * A null input returns null, and a negative index steps backward. QUARTER multiplies in long
     * arithmetic, so index 4 adds 60 minutes.
     */
    public LocalDateTime nextDateTime(LocalDateTime dateTime, int index) {
        if (dateTime == null) {
            return dateTime;
        }
        switch (this) {
            case MINUTE:
                return dateTime.plusMinutes(index);
            case QUARTER:
                return dateTime.plusMinutes(15L * index);
            case HOUR:
                return dateTime.plusHours(index);
            case DAY:
                return dateTime.plusDays(index);
            case MONTH:
                return dateTime.plusMonths(index);
            case YEAR:
                return dateTime.plusYears(index);
            default:
                return dateTime;
        }
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
