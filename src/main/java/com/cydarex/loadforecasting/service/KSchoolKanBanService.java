/*
 * Starts the KSchoolKanBan background task for the address map that getIpGroup returns for the
 * given event id.
 */
package com.cydarex.loadforecasting.service;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseService;

import java.util.TreeMap;
import java.util.concurrent.Executors;

public class KSchoolKanBanService extends BaseService {
    public KSchoolKanBanService(Context context) {
        super(context);
    }

    public void queryData(Long eventId , TaskResponse response)
    {
        TreeMap<String, Short> ipGroup = getIpGroup(eventId);
        // The task is stored in showTask and run on a newly created cached thread pool on every
        // call.
        showTask = new KSchoolKanBanTask(context,ipGroup,response);
        ((KSchoolKanBanTask) showTask).executeOnExecutor(Executors.newCachedThreadPool());
    }
}
