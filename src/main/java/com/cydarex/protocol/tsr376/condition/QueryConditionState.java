/*
 * Builds the read windows for a state-data query on the first call and caches them. The type picks
 * the point spacing and density code, and the range from the start to an end bound is cut into
 * windows of at most maxCnt points. Each window carries direction, fnList and the type, with its
 * point list set to null. For the recent type, the range is replaced by the last few minutes
 * before now, and the spacing depends on whether the first device supports minute data. Times are
 * parsed with DateUtils.stringToDate, not timeFormat.
 */
package com.cydarex.protocol.tsr376.condition;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.DateCalculate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：状态数据查询条件。
 */

public class QueryConditionState extends QueryCondition {

    public static final int QUERY_TYPE_STATE_QUARTER = 0;// 刻
    public static final int QUERY_TYPE_STATE_HOUR = 1;// 小时
    public static final int QUERY_TYPE_STATE_DAY = 2;// 日
    public static final int QUERY_TYPE_STATE_DAY_FIRST = 3;// 日数据

    public static final int QUERY_TYPE_STATE_RECENTLY = 1000; // 实时状态数据查询，最近几分钟
    public static final int QUERY_TYPE_STATE_MINUTE = 0xFF; // 分数据查询

    public QueryConditionState() {
    }

    public QueryConditionState(List<Long> devIds, String timeStart, String timeEnd, String timeFormat, int type) {
        super(devIds, timeStart, timeEnd, timeFormat, type);
    }

    @Override
    public List<DataGetInfo> getDataInfos() throws ParseException {
        if (dataGetInfo == null) {
            Date dateStart = DateUtils.stringToDate(timeStart);
            Date dateEnd = DateUtils.stringToDate(timeEnd);
            dataGetInfo = new ArrayList<>();
            int density = 0x03;
            // Only the minute type keeps this 1-minute spacing. Every branch below sets its own
            // density.
            int minutes = 1;
            if (type == QUERY_TYPE_STATE_HOUR) {
                minutes = 60;
                density = 0x03;
            } else if (type == QUERY_TYPE_STATE_DAY) {
                // Types 2 and 3 overwrite the inherited maxCnt on this object, with 1 and 50.
                maxCnt = 1;
                minutes = 1440;
                density = 0x01;
            } else if (type == QUERY_TYPE_STATE_DAY_FIRST) {
                maxCnt = 50;
                minutes = 15;
                density = 0x01;
            } else if (type == QUERY_TYPE_STATE_MINUTE) { //分数据
                density = 0xFF;
            } else if (type == QUERY_TYPE_STATE_RECENTLY) { // 实时状态查询
                // Only the first id in devIds is used, so an empty list throws. With minute
                // support the range covers the last 2 minutes at 1-minute spacing. Otherwise it
                // covers the last 30 minutes at 15-minute spacing.
                Device device = ArchiveUtils.getDevice(devIds.get(0));
                dateEnd = new Date();
                if (device.isSupportMinute()) {
                    minutes = 1; // 分数据
                    density = 0xFF;
                    dateStart = DateUtils.addMinute(dateEnd, -2);
                } else {
                    minutes = 15; // 刻数据
                    dateStart = DateUtils.addMinute(dateEnd, -30);
                    density = 0x01;
                }
            } else { // 刻数据
                minutes = 15;
                density = 0x01;
            }

            long timeUp = dateStart.getTime();
            Date now = new Date();
            long timeDown;
            // The bound is the current moment when the end date is today. Otherwise it is the
            // parsed end plus 24 hours.
            if (DateCalculate.isSameDay(dateEnd, now)) {
                timeDown = now.getTime();
            } else {
                timeDown = dateEnd.getTime() + 86400000L;
            }
            while (timeUp < timeDown) {
                DataGetInfo dataGetInfo = new DataGetInfo();
                dataGetInfo.setTimeStart(new Date(timeUp));
                int cnt = 0;
                while (cnt < maxCnt && timeUp < timeDown) {
                    // The product is computed in int. At 1440 minutes it is 86400000 ms, which
                    // fits.
                    timeUp += 60 * 1000 * minutes;
                    cnt++;
                }
                dataGetInfo.setDensity(density);
                dataGetInfo.setCount(cnt);
                dataGetInfo.setDirection(direction);
                dataGetInfo.setPnList(null);
                dataGetInfo.setFnList(fnList);
                dataGetInfo.setType(this.type);
                this.dataGetInfo.add(dataGetInfo);
            }
            linkGetInfo();
        }
        return dataGetInfo;
    }
}
