/*
 * Reports whether each requested device is online by asking the terminal it belongs to. Devices
 * are grouped by connection endpoint through getIpGroup, each endpoint is set up with
 * getSocketConfigWithIp, and its devices are then regrouped by terminal, so getTerminalState runs
 * once per terminal and its answer is copied to every device under it.
 */
package com.cydarex.remote.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.uitils.ArchiveUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteControlDeviceStatusRepo extends KBaseRepo {


    public RemoteControlDeviceStatusRepo(UnPeekLiveData<ApiException> apiExceptionLiveEvent) {
        super(apiExceptionLiveEvent);
    }



    /**
     * 获取设备状态，在线或不在线
     */
    public void fetchDeviceStatus(List<Long> deviceId,DataResult.Result<Map<Long,Boolean>> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {

                    // Devices whose endpoint fails the config check are left out of the map rather
                    // than mapped to false, so a missing key means no answer was obtained.
                    Map<Long, Boolean> deviceStatusMap = new HashMap<>(deviceId.size());
                    Map<KIPBean, List<Long>> ipGroup = getIpGroup(deviceId);
                    // An empty grouping fails the task with KDeviceUnSupportException instead of
                    // returning an empty map.
                    if(KArrayUtils.isEmptyMap(ipGroup)){
                        throw new KDeviceUnSupportException();
                    }
                    for (Map.Entry<KIPBean, List<Long>> listEntry : ipGroup.entrySet()) {
                        boolean configItem = getSocketConfigWithIp(listEntry.getKey());
                        if(configItem){

                            Map<Long, List<Long>> terminalAndDeviceGroupMap = ArchiveUtils.getTerminalAndDeviceRelativeMap(listEntry.getValue());
                            for (Map.Entry<Long, List<Long>> deviceStatusEntity : terminalAndDeviceGroupMap.entrySet()) {
                                // 挨个 终端地址 获取设备状态
                               Long terminalId = deviceStatusEntity.getKey();
                               // For example, three devices under one terminal cost one call, and
                               // all three get the same Boolean.
                               Boolean deviceOnlineList = dataService.getTerminalState(terminalId);
                                for (Long device : deviceStatusEntity.getValue()) {
                                    // A device id appearing twice keeps whichever value is put
                                    // last.
                                    deviceStatusMap.put(device,deviceOnlineList);
                                }
                            }
                        }
                    }
                    emitter.onNext(new DataResult<>(deviceStatusMap,new ResponseStatus("0",true)));
                    emitter.onComplete();
                }));
    }

}
