/*
 * Fetches electricity usage for a set of devices over the past week and reshapes the result for
 * charting. queryUse builds the date window and hands the request to UseQueryServices, which
 * reports back through the caller's TaskResponse. getChartsData then turns the returned
 * collections into one list of quantity records per device. The same service instance is also
 * stored in baseService.
 */
package com.fenroRix.homePage.presenter;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.cydarex.attention.service.UseQueryServices;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SpHomePageFragmentPresenter extends BaseFragmentPresenter {
    private UseQueryServices services;

    public SpHomePageFragmentPresenter(Context context) {
        super(context);
        // The service is created once per presenter and reused for every query.
        services = new UseQueryServices(context);
        baseService = services;
    }

    /**
     * 查询电量
     */
    public void queryUse(List<Long> devAddrs, TaskResponse taskResponse) {
        try {
            Calendar calendar = Calendar.getInstance();
            //截止时间为当前时间
            calendar.setTime(new Date());
            // Start and end share the current time of day; only the date differs.
            Date endDate = calendar.getTime();
            //开始时间为6天前
            calendar.add(Calendar.DATE, -6);
            // Going back six days gives seven calendar days counting today. For example, a query
            // at 14:00 on the 10th covers the 4th at 14:00 through the 10th at 14:00.
            Date startDate = calendar.getTime();
            //电量查询
            services.query(devAddrs, startDate, endDate, 1, 1, taskResponse);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending the query is reported to the caller as a
            // DATAERROR with no data, so the callback still runs.
            taskResponse.response(null, ErrorResponse.ErrorType.DATAERROR);
        }
    }

    /**
     * Produces one inner list per device entry in each collection, in the maps' iteration order.
     * Each record is cast to DataRecordQuantity, so a record of another type throws
     * ClassCastException. A device whose data map is empty still adds an empty list, and an empty
     * input gives an empty result.
     */
    public List<List<DataRecordQuantity>> getChartsData(List<DataDevCollect> collects) {
        List<List<DataRecordQuantity>> mChartsData = new ArrayList<>();
        for (int i = 0; i < collects.size(); i++) {
            Map<Long, DataTimeCollect> devCollectMap = collects.get(i).getDevColl();
            for (Map.Entry<Long, DataTimeCollect> devCollectEntry : devCollectMap.entrySet()) {
                Map<Date, DataRecord> dataMap = devCollectEntry.getValue().getDataMap();
                List<DataRecordQuantity> data = new ArrayList<>();
                // Records keep the date map's iteration order. No sorting by date happens here.
                for (Map.Entry<Date, DataRecord> dataEntry : dataMap.entrySet()) { // 日期
                    data.add((DataRecordQuantity) dataEntry.getValue());
                }
                mChartsData.add(data);
            }
        }
        return mChartsData;
    }
}
