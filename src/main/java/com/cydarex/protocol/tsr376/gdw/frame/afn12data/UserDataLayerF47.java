/*
 * Builds the F47 user data layer with AFN 0x12 and FIR and FIN both set to 1. Unlike the other
 * layers here, it sets a time label and CON 0.
 */
package com.cydarex.protocol.tsr376.gdw.frame.afn12data;

import com.cydarex.protocol.tsr376.dataunits.afn12data.DataUnitF47;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import java.util.List;

public class UserDataLayerF47 extends UserDataLayer {
    private List<Long> deviceIds;

    public UserDataLayerF47(List<Long> deviceIds) {
        this.deviceIds = deviceIds;
        super.AFN = 0x12;

        super.FIR = 1;
        super.FIN = 1;
        super.TpV = 1;//表示有时间标签
        super.CON = 0;

    }

    @Override
    public byte[] pack() {
        // The data unit is created at pack time, not in the constructor, so it reflects the device
        // list's contents at that moment.
        addDataUnit(new DataUnitF47(deviceIds));
        return super.pack();
    }
}
