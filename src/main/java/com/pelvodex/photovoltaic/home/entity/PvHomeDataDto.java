/*
 * Holds the results of one home-page load: system history entries, current device state entries,
 * and inverter event history keyed by Long. All three are set together by the constructor, and the
 * getters return the stored references directly.
 */
package com.pelvodex.photovoltaic.home.entity;

import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.InverterEventHistoryData;

import java.util.List;
import java.util.Map;

public class PvHomeDataDto {

    private List<SystemHistoryDto> systemHistoryData;
    private List<F47DeviceCurrentStateData> deviceCurrentStateData;
    /**
     * Unlike the two lists, this map can be replaced after construction through
     * setDeviceProtectStateMap.
     */
    private Map<Long, InverterEventHistoryData> deviceProtectStateMap;

    public PvHomeDataDto(List<SystemHistoryDto> systemHistoryData,
                         List<F47DeviceCurrentStateData> deviceCurrentStateData,
                         Map<Long, InverterEventHistoryData> deviceProtectStateMap){
        this.systemHistoryData = systemHistoryData;
        this.deviceCurrentStateData = deviceCurrentStateData;
        this.deviceProtectStateMap = deviceProtectStateMap;
    }

    public List<SystemHistoryDto> getSystemHistoryData() {
        return systemHistoryData;
    }

    public List<F47DeviceCurrentStateData> getDeviceCurrentStateData() {
        return deviceCurrentStateData;
    }

    public Map<Long, InverterEventHistoryData> getDeviceProtectStateMap() {
        return deviceProtectStateMap;
    }

    public void setDeviceProtectStateMap(Map<Long, InverterEventHistoryData> deviceProtectStateMap) {
        this.deviceProtectStateMap = deviceProtectStateMap;
    }
}
