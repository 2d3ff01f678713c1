package com.cydarex.protocol.tsr376.gdw.frame.event;

import com.cydarex.protocol.tsr376.dataunits.event.DataUnitUserEvent;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerUserEvent extends UserDataLayer {
    private long userId;
    private String timeStart;
    private String timeEnd;

    public UserDataLayerUserEvent(long userId, String timeStart, String timeEnd, int eventType) {
        super();
        this.userId = userId;

        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        super.AFN = 0x12;
        super.FIR = 1;
        super.FIN = 1;
        super.TpV = 0;
        super.CON = 1;
        // The event data unit is added at construction, with the start and end times given as
        // Strings rather than dates or date-times.
        addDataUnit(new DataUnitUserEvent(userId, timeStart, timeEnd, eventType));
    }

    @Override
    public byte[] pack() {

        return super.pack();
    }
}
