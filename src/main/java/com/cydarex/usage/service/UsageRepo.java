/*
 * Runs usage-collection queries for devices over a socket data service. Each query is wrapped in
 * an observable built by the base repository and handed to requestDataByDataService, which
 * delivers the outcome to the caller's result callback. Before any request the socket target must
 * be configured, either from a company's main IP and port or from the device. If that step reports
 * failure, a ConnectErrorException ends the whole query. queryUsage fans out over companies and
 * device types and merges what it gets into one record, while queryPowerUsage asks for one device
 * and parses power records from the reply.
 */
package com.cydarex.usage.service;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.protocol.api.ConnectErrorException;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.data.DataDevCollectUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UsageRepo extends KBaseRepo {
    private final String TAG = getClass().getName();

    public UsageRepo(UnPeekLiveData<ApiException> exceptionEvent) {
        super(exceptionEvent);
    }

    /**
     * 查询用电采集数据
     */
    public void queryUsage(List<Long> deviceIds, String sTime, String eTime, int queryType, int dataType, DataResult.Result<List<DataDevCollect>> result) {
        // Computed once, outside the emitter lambda. Each key is later fetched as a Company
        // archive and each value holds the device ids queried for it.
        Map<Long, List<Long>> listMap = getCompanyGroup(deviceIds);
        Observable<DataResult<List<DataDevCollect>>> observable = createDataServiceObservable(emitter -> {
            List<DataDevCollect> list = new ArrayList<>();
            for (Map.Entry<Long, List<Long>> entry : listMap.entrySet()) {
                Company company = (Company) ArchiveUtils.getArchive(entry.getKey());

                //设置ip和端口
                if (getSocketConfigWithIp(new KIPBean(company.getMainIp(), company.getMainPort()))) {
                    // Within a company the ids are split by device type, and one request is made
                    // per type.
                    Map<Device.dev_type, List<Long>> typeListMap = ArchiveUtils.getSelectedByDeviceType(entry.getValue());
                    for (Map.Entry<Device.dev_type, List<Long>> deviceEntry : typeListMap.entrySet()) {
                        DataDevCollect data = dataService.getQuantityPower(deviceEntry.getValue(), sTime, eTime, queryType, dataType);
                        // A null or empty reply for one device type is only logged, so the other
                        // types and companies still contribute.
                        if (data == null || data.getDevColl().isEmpty()) {
                            ULog.eTag(TAG, "查询失败" + company.getMainIp());
                        } else {
                            list.add(data);
                        }
                    }
                } else throw new ConnectErrorException();
            }

            DataDevCollect ret = DataDevCollectUtils.mergeDataDevCollect(list);
            // The emitted list holds at most one merged record, or none when nothing could be
            // merged, and it is still reported as a success with status "0".
            list = ret != null ? List.of(ret) : new ArrayList<>();
            emitter.onNext(new DataResult<>(list, new ResponseStatus("0", true)));
            emitter.onComplete();
        });
        requestDataByDataService(result, observable);
    }

    /**
     * 查询用电采集数据
     */
    public void queryPowerUsage(Long deviceId, String sTime, String eTime, int queryType, DataResult.Result<List<DataRecordQuantityPower>> result) {
        Observable<DataResult<List<DataRecordQuantityPower>>> observable = createDataServiceObservable(emitter -> {
            //设置ip和端口
            if (getSocketConfigByDevice(deviceId)) {
                // Passes 0 as the data type, whereas queryUsage takes it from its caller.
                DataDevCollect data = dataService.getQuantityPower(Collections.singletonList(deviceId), sTime, eTime, queryType, 0);
                if (data == null || data.getDevColl().isEmpty()) {
                    // Unlike queryUsage, an empty reply here fails the whole request instead of
                    // being skipped.
                    throw new DataErrorException();
                }
                //解析数据
                List<DataRecordQuantityPower> list = DataDevCollectUtils.parsePowerQuantityDataList(data);
                emitter.onNext(new DataResult<>(list, new ResponseStatus("0", true)));
                emitter.onComplete();
            } else throw new ConnectErrorException();
        });
        requestDataByDataService(result, observable);
    }
}
