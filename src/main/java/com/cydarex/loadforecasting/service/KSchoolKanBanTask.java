/*
 * Runs in the background over each address in ipConfig. For each one it connects and fetches the
 * current user's historical events from the DateUtils.getZeroMonthDate day through today, then
 * keeps the first event from each address in one container. Because ipConfig is a TreeMap,
 * addresses are visited in ascending key order. The container reaches the callback through
 * onPostExecute, while failures are handed to mainThreadRun with an ErrorResponse.
 */
package com.cydarex.loadforecasting.service;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseTask;
import com.google.common.collect.Lists;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.api.ReadTimeOutException;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.BaseUserEventDataBean;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.UserEventContainer;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.utils.Mlog;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KSchoolKanBanTask extends BaseTask<Void,Void, UserEventContainer> {
    private String TAG = this.getClass().getName();
    private TaskResponse response;
    private TreeMap<String, Short> ipConfig;

    public KSchoolKanBanTask(Context context, TreeMap<String, Short> ipConfig,TaskResponse response) {
        super(context);
        this.response = response;
        this.ipConfig=ipConfig;
    }

    @Override
    protected UserEventContainer doInBackground(Void... params) {
        try {
            return query();
        } catch (KSemException e) {
            e.printStackTrace();
            // A read timeout is reported as TIMEOUT and any other KSemException as DATAERROR. The
            // null return still reaches onPostExecute.
            if (e instanceof ReadTimeOutException) {
                mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));
            } else {
                mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.DATAERROR));
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(UserEventContainer dataBeans) {
        super.onPostExecute(dataBeans);
        // A cancelled task skips the callback. Otherwise the callback runs even with null data
        // after an error, and the presenter ignores that data.
        if (response != null&&!isCancelled()) {
            response.response(dataBeans, null);
        }
    }

    public UserEventContainer query() {
        UserEventContainer eventContainer = new UserEventContainer();
        ServiceProtocolImpl protocol = new ServiceProtocolImpl();
        dataService = new ServiceProxy(protocol);
        Long id = ArchiveUtils.getUser().getId();
        // Both dates are formatted as yyyy-MM-dd, so the range is made of whole days ending today.
        String start = DateUtils.dateToString(DateUtils.getZeroMonthDate(), "yyyy-MM-dd");
        String end=DateUtils.dateToString(new Date(), "yyyy-MM-dd");
        UserEventContainer eventRes;
        try {
        for (Map.Entry<String, Short> stringShortEntry : ipConfig.entrySet()) {
            // Cancellation is checked before each address, so after a cancel request at most the
            // current address is still processed.
            if (isCancelled()) {
                errorType = ErrorResponse.ErrorType.CANCEL;
                return null;
            }
            // Check information for this address is prepared before each connection attempt.
            getCheckInfo(mContext.get(), stringShortEntry.getKey(), protocol);
            if (((ServiceProxy) dataService).start(user, stringShortEntry.getKey(), stringShortEntry.getValue())) {
                eventRes= dataService.getHisUserEvent(id,start,end);
                if (eventRes != null&&eventRes.eventCount()>0) {
                    // 每个地址只取第一条事件
                    List<BaseUserEventDataBean> eventData = eventRes.getEventData();
                    // Only the first event is kept: two addresses that return three events each
                    // give a container of two events.
                    List<BaseUserEventDataBean> eventResult = Lists.newArrayList(eventData.get(0));
                    eventContainer.addEventList(eventResult);
                }
            }else {
                // A failed connection reports CONNECTERROR, but the loop goes on to the next
                // address. One query can therefore report several errors and still return a
                // container.
                Mlog.logd(TAG,"连接失败"+stringShortEntry.getKey());
                if (response != null) {
                    mainThreadRun(response,null,new ErrorResponse(ErrorResponse.ErrorType.CONNECTERROR));
                }
            }

        }

        } finally {
            // Closed once, on every way out of the address loop.
            dataService.close();
        }
        return eventContainer;
    }
}
