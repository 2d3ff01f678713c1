/*
 * Builds a cached list of DataGetInfo requests for state-value readings between timeStart and
 * timeEnd. type selects the point spacing, the density and the number of points per request. Each
 * request carries the base class's fnList and type, with a null Pn list. linkGetInfo runs once the
 * list is complete.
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
 * Description : 状态量采集查询条件
 */

public class QueryConditionState extends QueryCondition {
    public QueryConditionState() {
        super();
    }

    public QueryConditionState(List<Long> devIdList, String timeFormat, String timeStart, String timeEnd, int type) {
        super(devIdList, timeFormat, timeStart, timeEnd, type);
    }

    @Override
    public List<DataGetInfo> getDataInfos() throws ParseException {
        if (dataGetInfo == null) {
            dataGetInfo = new ArrayList<>();
            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
            Date d0 = sdf.parse(timeStart);
            Date d1 = sdf.parse(timeEnd);
            //每次获取的密度
            int density = 3;
            //每个点间隔的分钟数
            int oneCount = 1;
            // Spacing and density by type: 1 is hourly at density 3, and 2 is daily at density 1
            // with one point per request. 3 is every minute at density 1, up to 50 per request,
            // and 255 is every minute at density 255. Any other type, including 0, is every 15
            // minutes at density 1.
            if (type == 1) {
                //间隔60分钟
                oneCount = 60;
            } else if (type == 2) {
                maxCnt = 1;
                //间隔一天
                oneCount = 1440;
                density = 1;
            } else if (type == 3) {
                //最大cnt为50
                maxCnt = 50;
                density = 1;
            } else {
                density = 255;
                if (type != 255) {
                    oneCount = 15;
                    density = 1;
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
                //一次最多获取maxCnt个代码
                for (; rtCount < maxCnt; rtCount++) {
                    if (fromDate >= toDate) {
                        break;
                    }
                    // fromDate can pass toDate on the last step. The break above limits the last
                    // request's count to the points that began before toDate.
                    fromDate += 60000 * oneCount;
                }
                info.setDensity(density);
                info.setCount(rtCount);
                info.setDirection(direction);
                info.setPnList(null);
                info.setFnList(fnList);
                info.setType(type);
                dataGetInfo.add(info);
            }
            linkGetInfo();
        }
        return dataGetInfo;
    }

}
