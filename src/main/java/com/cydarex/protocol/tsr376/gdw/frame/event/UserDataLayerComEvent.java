/*
 * Builds the concentrator event query layer with AFN 0x12 and CON 1. Unlike the query layers, it
 * adds its event data unit in the constructor, so pack only delegates to the base class.
 */
package com.cydarex.protocol.tsr376.gdw.frame.event;

import com.cydarex.protocol.tsr376.dataunits.event.DataUnitEvent;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import java.util.Date;

public class UserDataLayerComEvent extends UserDataLayer {
    private long compId;
    private Date timeStart;
    private Date timeEnd;

    public UserDataLayerComEvent(long compId, Date timeStart, Date timeEnd, int eventType) {
        this.compId = compId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        super.AFN = 0x12;
        super.FIR = 1;
        super.FIN = 1;
        super.TpV = 0;
        super.CON = 1;

        // Adding the data unit here means each instance holds its event unit before pack is ever
        // called. The fields above are not used afterwards.
        addDataUnit(new DataUnitEvent(compId, timeStart, timeEnd, eventType));
    }


    @Override
    public byte[] pack() {
        return super.pack();
    }
}
