/*
 * Builds the F69 curve summary user data layer with AFN 0x12, FIR and FIN both 1, no time label
 * and CON 1. It stores the devices, interval and time window, and only turns them into a data unit
 * when pack is called.
 */
package com.cydarex.protocol.tsr376.gdw.frame.afn12data.systemdata;

import com.cydarex.protocol.tsr376.dataunits.afn12data.DataUnitSystemHistoryCurveF69;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import java.time.LocalDateTime;
import java.util.List;

public class UserDataLayerSystemHistoryCurveStatisticDataF69 extends UserDataLayer {
    private List<Long> deviceIds;
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    /**
     * The interval is filled from the frame's dataType argument and passed through to the data
     * unit unchanged.
     */
    private int interval;


    public UserDataLayerSystemHistoryCurveStatisticDataF69(List<Long> deviceIds, int interval, LocalDateTime startTime, LocalDateTime endTime) {
        this.deviceIds = deviceIds;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        super.AFN = 0x12;

        super.FIR = 1;
        super.FIN = 1;
        super.TpV = 0;
        super.CON = 1;

    }

    @Override
    public byte[] pack() {
        // 0x29 is a fixed first argument to the data unit. The unit is built here, so it uses the
        // stored list and times as they stand at pack time.
        addDataUnit(new DataUnitSystemHistoryCurveF69(0x29, deviceIds, interval, startTime, endTime));
        return super.pack();
    }

}
