/*
 * query groups the given company ids with the base class's getCompanyGroup and formats both dates
 * as day strings. It then runs a KCostTask on a newly created cached thread pool and keeps the
 * task in showTask. Results arrive through the TaskResponse.
 */
package com.cydarex.caculatecost.service;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseService;

import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class KCostServices extends BaseService {
    public KCostServices(Context context) {
        super(context);
    }

    public void query(List<Long> companies, Date startDate, Date endDate, TaskResponse response) {
        TreeMap<Long, List<Long>> companyGroup = getCompanyGroup(companies);
        showTask = new KCostTask(context,companyGroup, getFormatDayTimeString(startDate), getFormatDayTimeString(endDate), response);
        ((KCostTask) showTask).executeOnExecutor(Executors.newCachedThreadPool());
    }
}
