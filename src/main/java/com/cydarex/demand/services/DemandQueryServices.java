/*
 * Service that starts the background demand query task.
 */
package com.cydarex.demand.services;

import android.content.Context;

import com.baseclass.TaskResponse;

import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**
 * 需量服务类
 */

public class DemandQueryServices  extends  DemandBaseServices{
    private String TAG = getClass().getName();
    private Context context;

    public  DemandQueryServices(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Groups the ids by company into a sorted map, formats both dates as day strings, and keeps
     * the new task in showTask before running it; results reach the caller only through response.
     */
    public  void query( List<Long> data,  Date start,  Date end, int type, TaskResponse response) {
        TreeMap<Long, List<Long>> companyGroup = getCompanyGroup(data);
        showTask = new DemandQuertDayTask( context, companyGroup, getFormatDayTimeString(start), getFormatDayTimeString(end), type, response);
        ((DemandQuertDayTask)showTask).execute();
    }


}
