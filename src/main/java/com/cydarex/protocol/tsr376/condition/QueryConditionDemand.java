/*
 * Builds the demand-query windows on the first call and caches them. Type 1 gives one DataGetInfo
 * per day, and types 2 and 3 give one per calendar month, running from the parsed start to an end
 * bound. This class sets only the start time and direction on each window. Any other type leaves
 * the list empty before linkGetInfo runs.
 */
package com.cydarex.protocol.tsr376.condition;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.uitils.DateCalculate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：需量查询条件。
 */

public class QueryConditionDemand extends QueryCondition {
    public QueryConditionDemand(List<Long> devIds, String timeStart, String timeEnd, String timeFormat
            , int type) {
        super(devIds, timeStart, timeEnd, timeFormat, type);
    }

    public QueryConditionDemand() {
        super();
    }

    @Override
    public List<DataGetInfo> getDataInfos() throws ParseException {
        if (dataGetInfo == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);
            Date dateStart = simpleDateFormat.parse(timeStart);
            Date dateEnd = simpleDateFormat.parse(timeEnd);
            dataGetInfo = new ArrayList<>();
            long timeUp = dateStart.getTime();
            Date now = new Date();
            long timeDown;
            // The bound is now when the end date is today. Otherwise it is the parsed end plus 24
            // hours.
            if (DateCalculate.isSameDay(dateEnd, now)) {
                timeDown = now.getTime();
            } else {
                timeDown = dateEnd.getTime() + 86400000L;
            }
            while (timeUp < timeDown) {
                DataGetInfo dataGetInfo = new DataGetInfo();
                dataGetInfo.setTimeStart(new Date(timeUp));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(timeUp));
                if (type == 1) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                } else if (type == 2 || type == 3) {
                    calendar.add(Calendar.MONTH, 1);
                    // Moves to the first day of the next month and keeps the time of day. For
                    // example, 20 Jan 10:00 becomes 1 Feb 10:00, so every window after the first
                    // starts on the 1st.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
                } else {
                    // The loop exits before anything is added, so an unsupported type adds no
                    // windows.
                    break;
                }
                timeUp = calendar.getTime().getTime();
                dataGetInfo.setDirection(direction);
                this.dataGetInfo.add(dataGetInfo);
            }
            linkGetInfo();
        }
        return dataGetInfo;
    }
}
