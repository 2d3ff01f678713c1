/*
 * Fetches historical meter code records for a set of device ids over a time range and passes the
 * flattened list of DataRecordCode to a result callback. Devices are grouped by IP through the
 * base repository. Each group whose socket configuration call returns true is queried through the
 * data service. When tq is -1, the devices whose current read period is 1 are queried with tq and
 * the rest with 0; otherwise the whole group uses tq. Every collection that comes back is then
 * walked to pull out its DataRecordCode values.
 */
package com.cydarex.code.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.uitils.ArchiveUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class KTableCodeRepo extends KBaseRepo {
    public KTableCodeRepo(UnPeekLiveData<ApiException> errorLine) {
        super(errorLine);
    }

    /**
     * The work runs inside the observable built by createDataServiceObservable and is handed to
     * requestDataByDataService together with result. Result delivery therefore follows the base
     * repository's threading and error handling.
     */
    public void queryTableCode(List<Long> deviceIds, Date timeStart, Date timeEnd, int tq, DataResult.Result<List<DataRecordCode>> result) {
        Observable<DataResult<List<DataRecordCode>>> observable = createDataServiceObservable(emitter -> {
            List<DataDevCollect> dataDevCollectList = new ArrayList<>();
            // If no IP group comes back, none of the ids can be handled, so the call fails with
            // KDeviceUnSupportException before any query runs.
            Map<KIPBean, List<Long>> socketGroup = this.getIpGroup(deviceIds);
            if (KArrayUtils.isEmptyMap(socketGroup)) {
                throw new KDeviceUnSupportException();
            }
            for (Map.Entry<KIPBean, List<Long>> entry : socketGroup.entrySet()) {
                // Groups for which getSocketConfigWithIp returns false are skipped without an
                // error, and their devices add nothing to the result.
                if (getSocketConfigWithIp(entry.getKey())) {
                    // Example: for group [1,2,3] where only device 2 has read period 1, there is
                    // one query for [2] with tq -1 and one for [1,3] with tq 0.
                    if (tq == -1) {
                        List<Long> minuteDeviceList = getSupportMinuteReadDevice(entry.getValue());
                        // This is the entry's own list, so the removeAll below changes the value
                        // held in socketGroup itself.
                        List<Long> remainDeviceList = entry.getValue();
                        if (!KArrayUtils.isEmpty(minuteDeviceList)) {
                            remainDeviceList.removeAll(minuteDeviceList);//移除支持分钟冻结的设备，剩余设备按默认方式查询
                            DataDevCollect dataRecordCodes = dataService.getHisDataPower(minuteDeviceList, timeStart, timeEnd, tq);
                            if (dataRecordCodes != null) {
                                dataDevCollectList.add(dataRecordCodes);
                            }
                        }
                        if (!KArrayUtils.isEmpty(remainDeviceList)) {
                            DataDevCollect dataRecordCodes = dataService.getHisDataPower(remainDeviceList, timeStart, timeEnd, 0);
                            if (dataRecordCodes != null) {
                                dataDevCollectList.add(dataRecordCodes);
                            }
                        }
                    } else {
                        DataDevCollect dataRecordCodes = dataService.getHisDataPower(entry.getValue(), timeStart, timeEnd, tq);
                        if (dataRecordCodes != null) {
                            dataDevCollectList.add(dataRecordCodes);
                        }
                    }
                }
            }
            // If every query was skipped or returned null, the subscriber gets DataErrorException
            // rather than an empty list.
            if (!KArrayUtils.isEmpty(dataDevCollectList)) {
                emitter.onNext(new DataResult<>(getListData(dataDevCollectList), new ResponseStatus("0", true)));
            } else {
                emitter.onError(new DataErrorException());
            }
            emitter.onComplete();
        });
        requestDataByDataService(result, observable);
    }

    //筛选支持分钟冻结的设备
    private List<Long> getSupportMinuteReadDevice(List<Long> deviceIds) {
        // Ids with no archived device, or with a read period other than 1, are left out. Input
        // order is kept.
        List<Long> devices = new ArrayList<>();
        for (int i = 0; i < deviceIds.size(); i++) {
            Long id = deviceIds.get(i);
            Device device = ArchiveUtils.getDevice(id);
            if (device != null && device.getReadPeriodCur() == 1) {
                devices.add(id);
            }
        }
        return devices;
    }

    /**
     * Merges every device's time map into one list. Map values that are not DataRecordCode are
     * ignored, and order follows each map's iteration order.
     */
    private List<DataRecordCode> getListData(List<DataDevCollect> devCollects) {
        List<DataRecordCode> dataRecords = new ArrayList<>();
        for (int i = 0; i < devCollects.size(); i++) {
            DataDevCollect devCollect = devCollects.get(i);
            for (Map.Entry<Long, DataTimeCollect> entry : devCollect.getDevColl().entrySet()) {
                DataTimeCollect timeCollect = entry.getValue();
                for (Map.Entry<?, ?> entry1 : timeCollect.getDataMap().entrySet()) {
                    if (entry1.getValue() instanceof DataRecordCode) {
                        dataRecords.add((DataRecordCode) entry1.getValue());
                    }
                }
            }

        }
        return dataRecords;
    }
}
