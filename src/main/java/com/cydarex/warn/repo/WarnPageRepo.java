/*
 * Queries for the alarm list screens: one method fetches historical events for one company, and
 * the other counts historical events per company over a date range. Each query runs through
 * createDataServiceObservable and requestDataByDataService, so results reach the caller's Result
 * callback. A company is queried only after getSocketConfig(companyId) returns true for it.
 */
package com.cydarex.warn.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventContainer;
import com.cydarex.warn.data.WarnCountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WarnPageRepo extends KBaseRepo {

    public WarnPageRepo(UnPeekLiveData<ApiException> exception) {
        super(exception);
    }

    public void requestWarnData(Date startDate, Date endDate, Long companyId, DataResult.Result<EventContainer> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            EventContainer ec = null;
            if (getSocketConfig(companyId)) {
                ec = dataService.getHisEvent(Collections.singletonList(companyId), startDate, endDate);
                // If getHisEvent returns null, no value is emitted and the caller gets no data
                // callback.
                if (ec != null) {
                    emitter.onNext(new DataResult<>(ec, new ResponseStatus("0", true)));
                }
                emitter.onComplete();
            }
        }));
    }


    public void requestWarnCount(Date startDate, Date endDate, List<Long> companyIds, DataResult.Result<List<WarnCountModel>> result) {
        requestDataByDataService(result, createDataServiceObservable(emitter -> {
            List<WarnCountModel> dataList = new ArrayList<>();
            // Companies that fail the socket config check are left out rather than given a zero
            // count, so the result can be shorter than companyIds. For example, ids [5, 7] where
            // only 7 passes yield a single WarnCountModel for 7.
            for (int i = 0; i < companyIds.size(); i++) {
                Long companyId = companyIds.get(i);
                if (getSocketConfig(companyId)) {
                    int count = dataService.getHisEventNumber(List.of(companyId), startDate, endDate);
                    dataList.add(new WarnCountModel(companyId, count));
                }
            }
            // The list is emitted even when it is empty, for example when companyIds is empty or
            // no company passes the check.
            emitter.onNext(new DataResult<>(dataList, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }

}
