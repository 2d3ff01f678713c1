/*
 * Looks up a device's remaining cost from the data service, keyed by its parent company id and the
 * device id, once the device's socket config check succeeds.
 */
package com.cydarex.remote.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;

/**
 * 查询更多信息控制
 */
public class RemoteControlQueryInfoRepo extends KBaseRepo {


    public RemoteControlQueryInfoRepo(UnPeekLiveData<ApiException> apiExceptionLiveEvent) {
        super(apiExceptionLiveEvent);
    }

    /** 查询设备剩余费用信息 */
    public void queryDeviceInfo(Long deviceId,DataResult.Result<Device> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    boolean configItem = getSocketConfigByDevice(deviceId);
                    if (configItem) {
                        // A device missing from the archive, or one with no parent company, throws
                        // NullPointerException here; when the config check fails, nothing is
                        // emitted.
                        Device byId = ArchiveUtils.getDevice(deviceId);
                        Device result = dataService.getDeviceRemainCost(byId.getParentCompany().getId(), deviceId);
                        DataResult<Device> booleanDataResult = new DataResult<>(result,new ResponseStatus("0",true));
                        emitter.onNext(booleanDataResult);
                        emitter.onComplete();
                    }
                }));
    }

}
