/*
 * Raw per-device reply from a collection request: the device id and its decoded results keyed by
 * function code.
 */
package com.cydarex.function.datacollection.entity;

import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;

import java.util.Map;

public class DataCollectionReceive {
    private Long deviceId;
    /**
     * Keys are function codes widened to int, which DataCollectionSelectItem looks up with (int)
     * code.
     */
    private Map<Integer, KCurrentData> dataMap;

    public DataCollectionReceive(Long deviceId, Map<Integer, KCurrentData> dataMap) {
        this.deviceId = deviceId;
        this.dataMap = dataMap;
    }


    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public Map<Integer, KCurrentData> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<Integer, KCurrentData> dataMap) {
        this.dataMap = dataMap;
    }
}
