/*
 * Turns a state query into a background task: it groups the requested device ids by company with
 * the inherited getCompanyGroup, formats the start and end dates with getFormatDayTimeString, and
 * starts a StateFragmentTask that reports to the given TaskResponse.
 */
package com.cydarex.state.services;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseService;
import com.cydarex.state.entity.StateQueryPreInfo;

import java.util.List;
import java.util.TreeMap;

public class StateFragmentService extends BaseService {


    public StateFragmentService(Context context) {
        super(context);
    }

    /**
     * 去查询
     */
    public void queryHistoryState(StateQueryPreInfo queryInfo, TaskResponse response) {
        // A null query starts no task, and the response handler is never called.
        if (queryInfo != null) {
            TreeMap<Long, List<Long>> companyGroup = getCompanyGroup(queryInfo.getDevicedIds());
            //根据这些去进行查询
            showTask = new StateFragmentTask(context, response);

            // StateTaskBean is a non-static inner class, so it has to be created through the task
            // instance held in the inherited showTask field.
            StateFragmentTask.StateTaskBean stateTaskBean = ((StateFragmentTask) showTask).new StateTaskBean(companyGroup,
                    getFormatDayTimeString(queryInfo.getStartDate()), getFormatDayTimeString(queryInfo.getEndDate()), queryInfo.getFunctionList(), queryInfo.getType());
            ((StateFragmentTask) showTask).execute(stateTaskBean);
        }
    }

}
