/*
 * Builds a cached list of DataGetInfo demand requests, one per day or one per calendar month
 * between timeStart and timeEnd, then calls linkGetInfo. Only the start time and direction are set
 * on each request; other fields keep their DataGetInfo defaults.
 */
package com.cydarex.protocol.tsr376.dataCondition;

import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.uitils.DateCalculate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description : 需量查询条件类
 */

public class QueryConditionDemand extends QueryCondition {
    public QueryConditionDemand(List<Long> devIdList, String timeFormat, String timeStart, String timeEnd, int type) {
        super(devIdList, timeFormat, timeStart, timeEnd, type);
    }

    public QueryConditionDemand() {
        super();
    }

    @Override
    public List<DataGetInfo> getDataInfos() throws ParseException {
        if (dataGetInfo == null) {
            dataGetInfo = new ArrayList<>();
            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
            Date d0 = sdf.parse(timeStart);
            Date d1 = sdf.parse(timeEnd);
            long fromDate = d0.getTime();
            long toDate;
            Date d2 = new Date();
            if (DateCalculate.isSameDay(d1, d2)) {
                toDate = d2.getTime();
            } else {
                // An end date other than today is extended by one day so that date is included. An
                // end on today stops at the current time.
                toDate = d1.getTime() + 86400000L;
            }
            while (fromDate < toDate) {
                DataGetInfo info = new DataGetInfo();
                info.setTimeStart(new Date(fromDate));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(fromDate));
                if (type == 1) {
                    //型号1，是一天的,获取第二天代码
                    calendar.add(Calendar.DATE, 1);
                } else if (type == 2 || type == 3) {
                    //型号2，3，是一月的,获取下月代码
                    calendar.add(Calendar.MONTH, 1);
                    // Month steps snap to the first day of the next month and keep the time of
                    // day. A start on the 15th yields a request from the 15th, then one from the
                    // 1st of each later month.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                } else {
                    // Any other type leaves the loop on its first pass, so the list stays empty.
                    break;
                }
                fromDate = calendar.getTime().getTime();
                info.setDirection(direction);
                dataGetInfo.add(info);
            }
            linkGetInfo();
        }
        return dataGetInfo;
    }

}
