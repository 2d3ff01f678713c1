/*
 * Starts the two home-page background tasks. Radar data runs on company ids grouped into a TreeMap
 * by the inherited getCompanyGroup, and company info runs on the raw id list. Each call stores its
 * task in the inherited showTask field, replacing any earlier one, and runs it on a newly created
 * cached thread pool.
 */
package com.cydarex.homepage.services;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseService;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class FirstPageServices extends BaseService {
    private Context context;

    public FirstPageServices(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 查询雷达数据
     *
     * @param listCompany 公司id
     * @param response    responseHandler
     */
    public void queryRadarData(List<Long> listCompany, TaskResponse response) {
        TreeMap<Long, List<Long>> longListHashMap = getCompanyGroup(listCompany);
        showTask = new FirstPageRadarTask(context, longListHashMap, response);
        ((FirstPageRadarTask) showTask).executeOnExecutor(Executors.newCachedThreadPool());
    }


    public void queryCompanyInfoData(List<Long> listCompany, TaskResponse response) {
        showTask = new SemFpCompanyInfoTask(context, listCompany, response);
        ((SemFpCompanyInfoTask) showTask).executeOnExecutor(Executors.newCachedThreadPool());
    }
}
