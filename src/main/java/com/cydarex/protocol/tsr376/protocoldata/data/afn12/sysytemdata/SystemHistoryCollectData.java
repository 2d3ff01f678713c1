/*
 * Gathers parsed history sources keyed by pn, fn and timestamp, and turns them into row lists that
 * callers look up. Calls must come in order: addDataSource for each source, then doMergeData, then
 * getData. Until doMergeData runs, getData returns an empty list. After it runs, a key that
 * matches neither the exact time nor the start of that day returns null.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata;

import com.cydarex.kingapputils.utils.date.LocalDateUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SystemHistoryCollectData {


    /**
     * Holds the raw sources. doMergeData reads them; it never clears them.
     */
    private Map<PnFnDate, BaseSystemHistoryData> dataSourceMap;
    private Map<PnFnDate, List<SystemHistoryDto>> resultMap;


    /**
     * The exact-time key is tried first. For example, a source stamped 10:30 is found only by
     * asking with 10:30, while one stamped at midnight is also found by asking with any time on
     * that day.
     */
    public List<SystemHistoryDto> getData(int pn, int fn, LocalDateTime time) {
        if (resultMap != null) {
            List<SystemHistoryDto> dto = resultMap.get(new PnFnDate(pn, fn, time));
            if (dto == null) {
                // fall back to the entry keyed by the start of the day
                return resultMap.get(new PnFnDate(pn, fn, LocalDateUtils.startOfDay(time)));
            }
            return dto;
        }
        return new ArrayList<>();
    }

    public void doMergeData() {
        // A new map is built on every call, so the results reflect only the sources present at
        // that moment.
        resultMap = new HashMap<>();
        if (dataSourceMap != null) {
            dataSourceMap.forEach((pnFnDate, baseSystemHistoryData) -> {
                List<SystemHistoryDto> dto = baseSystemHistoryData.doMergerData();
                resultMap.put(pnFnDate, dto);
            });
        }
    }


    public static class PnFnDate {
        private int pn;
        private int fn;
        private LocalDateTime dateTime;

        public PnFnDate(int pn, int fn, LocalDateTime dateTime) {
            this.pn = pn;
            this.fn = fn;
            this.dateTime = dateTime;
        }

        public int getPn() {
            return pn;
        }

        public int getFn() {
            return fn;
        }

        public void setDateTime(LocalDateTime dateTime) {
            this.dateTime = dateTime;
        }

        public LocalDateTime getDateTime() {return dateTime;}

        @Override
        public int hashCode() {
            // The hash covers the same three fields as equals. A null dateTime is allowed and
            // equals only another null dateTime.
            return Objects.hash(pn, fn, dateTime);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof PnFnDate) {
                PnFnDate pnFnDate = (PnFnDate) obj;
                return (pnFnDate.pn == this.pn &&
                        pnFnDate.fn == this.fn &&
                        Objects.equals(this.dateTime, pnFnDate.dateTime));
            } else {
                return false;
            }
        }
    }

    public void addDataSource(PnFnDate pnFnDate, BaseSystemHistoryData dataSource) {
        if (dataSourceMap == null) {
            dataSourceMap = new HashMap<>();
        }
        if (pnFnDate != null) {
            // The key's time is overwritten with the source's own timestamp before insertion, so
            // any time passed in the key is ignored. A key must not be changed after it is stored,
            // or its hash no longer matches. dataSource must not be null when the key is non-null.
            pnFnDate.setDateTime(dataSource.getDateTime());
        }
        // A second source with an equal key replaces the first.
        dataSourceMap.put(pnFnDate, dataSource);

    }

}
