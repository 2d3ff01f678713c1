/*
 * Builds a demand user layer with one DataUnitDemand 185 per day, stepping from rd's start date
 * for rd's count of days. It sets the AFN, FIR, FIN, TpV and CON header fields itself instead of
 * taking them from UserDataLayerHisData.
 */
package com.cydarex.protocol.tsr376.makeFrameData.demand;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataUnit.demand.DataUnitDemand;
import com.cydarex.protocol.tsr376.gdw.SimpleUserDataLayer;

import java.util.Date;

public class UserDataLayerHisDataDemandTraverse extends SimpleUserDataLayer {
    public UserDataLayerHisDataDemandTraverse(DataGetInfo rd) {
        super();
        this.AFN = 0x0d;
        this.FIR = 0x1;
        this.FIN = 0x1;
        this.TpV = 0x0;
        this.CON = 1;

        // d is captured once, so each day is offset from the original start rather than from the
        // previous day; e.g. start day S with count 3 yields units for S, S+1 and S+2, and a count
        // of 0 or less adds none.
        Date d = rd.getTimeStart();
        for (int i = 0; i < rd.getCount(); i++) {
            Date cd = DateUtils.addDay(d, i);
            // rd is shared and changed: each unit is created while rd holds its own day, and
            // afterwards rd keeps the last day (S+2 above).
            rd.setTimeStart(cd);
            addDataUnit(new DataUnitDemand(rd, (short) 185));
        }
    }
}
