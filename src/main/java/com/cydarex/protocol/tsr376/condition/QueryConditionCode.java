/*
 * Builds the list of DataGetInfo read windows for a pass-through query on the first call and
 * returns the cached list after that. The type picks the point spacing and density code, and the
 * range from the parsed start to an end bound is cut into windows of at most maxCnt points each.
 * Type 8 skips the range and returns a single one-point window at an earlier quarter-hour from
 * getDate15Mins.
 */
package com.cydarex.protocol.tsr376.condition;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.uitils.DateCalculate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 上行直接透传查询条件
 */

public class QueryConditionCode extends QueryCondition {

    public QueryConditionCode() {
    }

    public QueryConditionCode(List<Long> devIds, String timeStart, String timeEnd, String timeFormat, int type) {
        super(devIds, timeStart, timeEnd, timeFormat, type);
    }

    @Override
    public List<DataGetInfo> getDataInfos() throws ParseException {
        if (dataGetInfo == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);
            Date dateStart = simpleDateFormat.parse(timeStart);
            Date dateEnd = simpleDateFormat.parse(timeEnd);
            dataGetInfo = new ArrayList<>();
            // These defaults of 15-minute spacing and density 0x01 apply to every type not matched
            // below.
            int density = 0x01;
            int minutes = 15;
            if (type == -1) { // 分数据
                minutes = 1;
                density = 0xFF;
            } else if (type == 1 || type == 2) {
                if (type == 1) {
                    minutes = 60;
                    density = 0x03;
                } else {
                    // The daily type overwrites the inherited maxCnt with 1 on this object, so
                    // each window holds one day. Density stays at 0x01.
                    maxCnt = 1;
                    minutes = 1440;
                }
            } else if (type == 8) {//如果是上行数据直传的报文
                DataGetInfo dataGetInfoHead = new DataGetInfo();
                dataGetInfoHead.setTimeStart(getDate15Mins(new Date()));
                dataGetInfoHead.setDensity(1);
                dataGetInfoHead.setCount(1);
                dataGetInfoHead.setDirection(direction);
                dataGetInfo.add(dataGetInfoHead);
                return dataGetInfo;
            }

            long timeUp = dateStart.getTime();
            Date now = new Date();
            long timeDown;
            // If the end date is today, the bound is the current moment. Otherwise the parsed end
            // plus 24 hours is used, so the whole end day is included.
            if (DateCalculate.isSameDay(dateEnd, now)) {
                timeDown = now.getTime();
            } else {
                timeDown = dateEnd.getTime() + 86400000L;
            }
            while (timeUp < timeDown) {
                DataGetInfo dataGetInfo = new DataGetInfo();
                dataGetInfo.setTimeStart(new Date(timeUp));
                int cnt = 0;
                // Each pass adds up to maxCnt points. The last window can hold fewer points, and
                // timeUp can pass timeDown. For example, hourly spacing with maxCnt 2 and a range
                // from 00:00 to 03:00 gives a window at 00:00 with count 2 and a window at 02:00
                // with count 1.
                while (cnt < maxCnt && timeUp < timeDown) {
                    timeUp += 60 * 1000 * minutes;
                    cnt++;
                }
                dataGetInfo.setDensity(density);
                dataGetInfo.setCount(cnt);
                dataGetInfo.setDirection(direction);
                dataGetInfo.setType(type);
                this.dataGetInfo.add(dataGetInfo);
            }
            linkGetInfo();
        }
        return dataGetInfo;
    }

    /**
     * 获取前一个15分钟的时间点，例如12:10分变为11:45分
     *
     * @param date 原始时间
     * @return 偏移后的时间
     */
    public static Date getDate15Mins(Date date) {
        // Subtracts 15 minutes and then rounds down to a multiple of 900000 ms since the epoch.
        // The result is 15 to 30 minutes earlier: 12:10 and 12:00 both become 11:45. Local
        // quarter-hours line up only where the zone offset is a whole number of quarter-hours.
        long time = date.getTime();
        //向下移15分钟后取整到15分钟
        time = ((time - 15 * 60 * 1000L) / (15 * 60 * 1000L))
                * (15 * 60 * 1000L);
        Date newDate = new Date();
        newDate.setTime(time);
        return newDate;
    }
}
