/*
 * Sends one function code to a CapDog device through the data service and reports whether it
 * succeeded. The call runs inside a data-service observable and the result goes to the caller
 * through requestDataByDataService. It runs only when getSocketConfigByDevice passes for the
 * device.
 */
package com.cydarex.remote.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;

import io.reactivex.rxjava3.core.Observable;

/**
 * 遥控-CapDog设备控制
 */
public class RemoteControlCapDogDeviceRepo extends KBaseRepo{
    public RemoteControlCapDogDeviceRepo(UnPeekLiveData<ApiException> errorMsg) {
        super(errorMsg);
    }


    /**
     *
     * CapDog设备控制
     * @param deviceId
     * @param function
     * @param result
     */
    public void controlCapDogDevice(Long deviceId, int function, DataResult.Result<Boolean> result) {
        // Here the plain createDataServiceObservable is used, not the safe variant that the group
        // repository uses.
        Observable<DataResult<Boolean>> observable= createDataServiceObservable(emitter -> {
            DataResult<Boolean> dataResult;
            if (getSocketConfigByDevice(deviceId)) {
                Boolean success = dataService.controlCapDogDevice(deviceId, function);
                // The status flag mirrors the returned Boolean, so a failed command is marked
                // unsuccessful. A null return would make booleanValue() throw.
                dataResult = new DataResult<>(success, new ResponseStatus("0", success.booleanValue()));
                emitter.onNext(dataResult);
                emitter.onComplete();
            }
        });
        requestDataByDataService(result, observable);
    }
}
