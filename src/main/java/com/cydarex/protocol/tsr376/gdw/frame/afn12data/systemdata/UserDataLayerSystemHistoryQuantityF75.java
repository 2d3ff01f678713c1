/*
 * Builds the F75 history user data layer with AFN 0x12, FIR and FIN both 1, no time label and CON
 * 1. It keeps the devices and time window and creates the F75 data unit when pack is called.
 */
package com.cydarex.protocol.tsr376.gdw.frame.afn12data.systemdata;

import com.cydarex.protocol.tsr376.dataunits.afn12data.DataUnitSystemHistoryF75;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import java.time.LocalDateTime;
import java.util.List;

public class UserDataLayerSystemHistoryQuantityF75 extends UserDataLayer {
    private List<Long> deviceIds;
    private LocalDateTime startTime;
    private LocalDateTime endTime;


    public UserDataLayerSystemHistoryQuantityF75( List<Long> deviceIds, LocalDateTime startTime, LocalDateTime endTime) {
        this.deviceIds = deviceIds;
        this.startTime = startTime;
        this.endTime = endTime;
        super.AFN = 0x12;

        super.FIR = 1;
        super.FIN = 1;
        super.TpV = 0;
        super.CON = 1;
    }

    @Override
    public byte[] pack() {
        // The arguments match the F74 layer exactly, 0x49 included, so only the data unit class
        // makes the result a monthly query.
        addDataUnit(new DataUnitSystemHistoryF75( 0x49, deviceIds, startTime, endTime));
        return super.pack();
    }
}
