/*
 * Repository for prepaid remaining-balance data, built on KBaseRepo's data-service helpers.
 * getRemainInfo runs the device query inside a data-service observable and delivers one DataResult
 * to the caller's callback. getListData is a plain synchronous helper that pulls DataRecordCode
 * entries out of nested collection maps.
 */
package com.cydarex.pay.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KPayInfoRepo extends KBaseRepo {


    public KPayInfoRepo(UnPeekLiveData<ApiException> errorLiveData) {
        super(errorLiveData);
    }

    public void getRemainInfo(List<Long> devices, DataResult.Result<List<KPayRemainInfoModel>> result) {
        requestDataByDataService(result,createDataServiceObservable(emitter -> {
            List<KPayRemainInfoModel> data = new ArrayList<>();
            // Device ids are grouped by getCompanyGroup. Each group's key and id list then go to
            // one getDeviceNewRemainInfo call, and the results are joined in the map's iteration
            // order.
            Map<Long, List<Long>> longListMap = getCompanyGroup(devices);
            for (Map.Entry<Long, List<Long>> longListEntry : longListMap.entrySet()) {
                Long key = longListEntry.getKey();
                data.addAll(dataService.getDeviceNewRemainInfo(key, longListEntry.getValue()));
            }
            // A single success result with status "0" is emitted with every group's records,
            // including when the list is empty.
            emitter.onNext(new DataResult<>(data, new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
    }

    /**
     * Walks each DataDevCollect, then each device's DataTimeCollect, then its data map. It keeps
     * only the values that are DataRecordCode, in iteration order.
     */
    public List<DataRecordCode> getListData(List<DataDevCollect> dataDevColList){
        List<DataRecordCode> data = new ArrayList<>();
        for (int i=0;i<dataDevColList.size();i++){
            Map<Long, DataTimeCollect> devColl = dataDevColList.get(i).getDevColl();
            for (Map.Entry<Long, DataTimeCollect> longDataTimeCollectEntry : devColl.entrySet()) {
                DataTimeCollect value = longDataTimeCollectEntry.getValue();
                // The entry is a raw Map.Entry, so values come out as Object and the instanceof
                // check filters them.
                for (Map.Entry longDataBeanEntry : value.getDataMap().entrySet()) {
                    Object value1 = longDataBeanEntry.getValue();
                    if (value1 instanceof DataRecordCode){
                        data.add((DataRecordCode) value1);
                    }
                }
            }
        }
        return  data;
    }

}
