/*
 * Holds a total quantity string and a list of quantity strings. Its constructor takes a merged
 * result map from SystemHistoryCollectData.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata;

import com.baseclass.model.BaseModel;

import java.util.List;
import java.util.Map;

public class SystemHistoryQuantityData extends BaseModel {
    private String quantityZ;

    private List<String> quantity;

    public SystemHistoryQuantityData(Map<SystemHistoryCollectData.PnFnDate, List<SystemHistoryDto>> resultMap) {
        if (resultMap != null) {
            // This key matches only an entry stored with a null dateTime, because equality also
            // compares the date.
            List<SystemHistoryDto> list = resultMap.get(new SystemHistoryCollectData.PnFnDate(1, 2, null));

        }
    }

    public String getQuantityZ() {
        return quantityZ;
    }

    public void setQuantityZ(String quantityZ) {
        this.quantityZ = quantityZ;
    }
}
