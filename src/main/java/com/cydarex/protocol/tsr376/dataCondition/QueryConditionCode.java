/*
 * Turns a string time range into a lazily built, cached list of DataGetInfo read requests for
 * meter readings; type sets the point spacing and density. getDataInfos parses timeStart and
 * timeEnd with timeFormat and walks from start to end in steps of the chosen minutes. It splits
 * the points into requests of at most maxCnt each, then calls linkGetInfo on the list.
 */
package com.cydarex.protocol.tsr376.dataCondition;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.uitils.DateCalculate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description : 常规抄表条件类
 */

public class QueryConditionCode extends QueryCondition {
    public QueryConditionCode() {
        super();
    }

    public QueryConditionCode(List<Long> devIdList, String timeFormat, String timeStart, String timeEnd, int type) {
        super(devIdList, timeFormat, timeStart, timeEnd, type);
    }

    @Override
    public List<DataGetInfo> getDataInfos() throws ParseException {
        // The list is built only on the first call. Later calls return the same list, so fields
        // changed afterwards have no effect on it.
        if (dataGetInfo == null) {
            dataGetInfo = new ArrayList<>();
            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
            Date d0 = sdf.parse(timeStart);
            Date d1 = sdf.parse(timeEnd);
            //类型是定时上传
            if (type == 8) {
                // type 8 ignores the parsed range and returns a single one-point request for the
                // last finished 15-minute slot, without calling linkGetInfo.
                DataGetInfo info = new DataGetInfo();
                info.setTimeStart(getDate15Mins(new Date()));
                info.setDensity(1);
                info.setCount(1);
                info.setDirection(direction);
                dataGetInfo.add(info);
                return dataGetInfo;
            }
            //每次获取的密度
            int density = 1;
            //每个点间隔的分钟数
            int oneCount = 15;
            if (type == 1) {
                //密度为3，间隔60分钟
                density = 3;
                oneCount = 60;
            } else if (type == 2) {
                // type 2 overwrites maxCnt on this object, so each daily point gets its own
                // request.
                maxCnt = 1;
                //间隔一天
                oneCount = 1440;
            } else if (type != 0) {
                if (type == -1) {
                    density = 255;
                    oneCount = 1;
                }
            }
            long fromDate = d0.getTime();
            long toDate;
            Date d2 = new Date();
            //如果结束时间是当前时间，则用当前时间，否则是结束时间+一天
            if (DateCalculate.isSameDay(d1, d2)) {
                toDate = d2.getTime();
            } else {
                toDate = d1.getTime() + 86400000L;
            }
            while (fromDate < toDate) {
                DataGetInfo info = new DataGetInfo();
                info.setTimeStart(new Date(fromDate));
                int rtCount = 0;
                // Each request starts at fromDate and takes up to maxCnt points. With maxCnt 10,
                // 24 hourly points give counts of 10, 10 and 4.
                for (; rtCount < maxCnt; rtCount++) {
                    if (fromDate >= toDate) {
                        break;
                    }
                    fromDate += 60000 * oneCount;
                }
                info.setDensity(density);
                info.setCount(rtCount);
                info.setDirection(direction);
                info.setType(type);
                dataGetInfo.add(info);
            }
            linkGetInfo();
        }
        return dataGetInfo;
    }

    /**
     * 获取一个date之前最近的已完成15分钟周期的时间
     */
    public static Date getDate15Mins(Date rltD) {
        // Steps back one 15-minute period, then floors to a multiple of 900000 ms since the epoch.
        // In a zone whose offset is whole quarter hours, 10:07 gives 09:45 and exactly 10:15 gives
        // 10:00.
        long time = rltD.getTime() - 900000L;
        time = (time / 900000L) * 900000L;
        Date rlt = new Date();
        rlt.setTime(time);
        return rlt;
    }
}
