/*
 * Loads historical demand records for a list of device ids over a date range and hands them to a
 * callback. queryDemand groups the ids by IP and sets up the connection for each group. It then
 * asks dataService for that group's history and keeps each non-null result. getDemandData flattens
 * the kept collections into a single list of DataDemandData. The work runs inside
 * createDataServiceObservable, and requestDataByDataService delivers the result or the error to
 * the callback.
 */
package com.cydarex.demand.repo;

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
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class KDemandRepo extends KBaseRepo {

    /**
     * Dates are sent to the service at day precision, so any time of day on startDate or endDate
     * is dropped.
     */
    private static final String FORMAT_STRING = "yyyy-MM-dd";

    public KDemandRepo(UnPeekLiveData<ApiException> exception) {
        super(exception);
    }


    public void queryDemand(List<Long> targeDevIds, Date startDate, Date endDate,int dateType, DataResult.Result<List<DataDemandData>> callBack) {
        Observable<DataResult<List<DataDemandData>>> demandObservable = createDataServiceObservable((emitter) -> {
            List<DataDevCollect> demandDatas = new ArrayList<>();
            // If no IP grouping can be formed, KDeviceUnSupportException is thrown inside the
            // observable body and the service is never queried.
            Map<KIPBean, List<Long>> ipGroup = getIpGroup(targeDevIds);
            if (!KArrayUtils.isEmptyMap(ipGroup)) {
                for (Map.Entry<KIPBean, List<Long>> entry : ipGroup.entrySet()) {
                    // A group whose socket setup returns false is skipped without error.
                    // DataErrorException is raised only when no group yields data.
                    if (getSocketConfigWithIp(entry.getKey())) {
                        DataDevCollect data = dataService.getHisDemand(entry.getValue(), DateUtils.dateToString(startDate, FORMAT_STRING),
                                DateUtils.dateToString(endDate, FORMAT_STRING), dateType);
                        if (data != null) {
                            demandDatas.add(data);
                        }
                    }
                }
            } else {
                throw new KDeviceUnSupportException();
            }
            if (!KArrayUtils.isEmpty(demandDatas)) {
                // A status of "0" with true marks the result as successful for the callback.
                emitter.onNext(new DataResult<>(getDemandData(demandDatas), new ResponseStatus("0", true)));
                emitter.onComplete();
            } else {
                emitter.onError(new DataErrorException());
            }
            emitter.onComplete();
        });

        requestDataByDataService(callBack, demandObservable);
    }

    /**
     * Walks each collection's per-device map, then each time-keyed record map. Records that are
     * not DataDemandData are dropped. The output order follows the maps' iteration order, and the
     * method returns an empty list if no demand records are present.
     */
    private List<DataDemandData> getDemandData(List<DataDevCollect> demandCollect) {
        List<DataDemandData> demandData = new ArrayList<>();
        for (int j = 0; j < demandCollect.size(); j++) {
            DataDevCollect devData = demandCollect.get(j);
            Map<Long, DataTimeCollect> devTimeCollect = devData.getDevColl();
            for (Map.Entry<Long, DataTimeCollect> timeCollectEntry : devTimeCollect.entrySet()) {
                DataTimeCollect timeCollect = timeCollectEntry.getValue();
                Map<Date, DataRecord> dataMap = timeCollect.getDataMap();
                for (Map.Entry<Date, DataRecord> entry : dataMap.entrySet()) {
                    DataRecord value = entry.getValue();
                    if( value instanceof DataDemandData){
                        demandData.add((DataDemandData) value);
                    }
                }
            }
        }
        return demandData;
    }

}
