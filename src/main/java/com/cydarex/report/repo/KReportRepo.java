/*
 * Fetches quantity records for a list of device ids over a date range. getIpGroup groups the ids
 * by IP, and each group whose socket configuration succeeds is queried through dataService. The
 * parsed lists are then joined into one result. If there are no groups at all,
 * KDeviceUnSupportException is thrown. An empty combined list is reported through onError with
 * DataErrorException rather than as an empty success.
 */
package com.cydarex.report.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.uitils.data.DataDevCollectUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class KReportRepo extends KBaseRepo {
    public KReportRepo(UnPeekLiveData<ApiException> errorLiveData) {
        super(errorLiveData);
    }

    public void queryReportData(List<Long> selectDevs, Date startDate, Date endDate, DataResult.Result<List<DataRecordQuantity>> listener) {
        requestDataByDataService(listener, createDataServiceObservable((ObservableEmitter<DataResult<List<DataRecordQuantity>>> observer) -> {
            List<DataRecordQuantity> datas = new ArrayList<>();
            Map<KIPBean, List<Long>> groupMap = getIpGroup(selectDevs);
            if (KArrayUtils.isEmptyMap(groupMap)) {
                throw new KDeviceUnSupportException();
            }
            for (Map.Entry<KIPBean, List<Long>> group : groupMap.entrySet()) {
                // Groups whose getSocketConfigWithIp returns false are skipped without an error,
                // so a partial result can still succeed.
                if (getSocketConfigWithIp(group.getKey())) {
                    // Both dates are sent at minute precision, so any seconds in the picked dates
                    // are dropped.
                    List<DataRecordQuantity> devList = DataDevCollectUtils.parseQuantityDataList(dataService.getQuantityPower(
                            group.getValue(), DateUtils.dateToString(startDate, "yyyy-MM-dd HH:mm"),
                            DateUtils.dateToString(endDate, "yyyy-MM-dd HH:mm"), 3, 1));
                    if (!KArrayUtils.isEmpty(devList))
                        datas.addAll(devList);
                }
            }
            // For example, with two IP groups where one returns nothing and the other returns five
            // records, the listener gets those five; if both return nothing, the caller gets
            // DataErrorException.
            if (!KArrayUtils.isEmpty(datas)) {
                observer.onNext(new DataResult<>(datas, new ResponseStatus("0", true)));
                observer.onComplete();
            } else {
                observer.onError(new DataErrorException());
            }
            observer.onComplete();
        }));
    }
}
