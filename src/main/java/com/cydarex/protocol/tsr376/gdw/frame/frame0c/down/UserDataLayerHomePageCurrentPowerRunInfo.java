/*
 * Requests a power object's current run info as two data units, identifiers 0x19 then 0x81, both
 * keyed by the power's sequence.
 */
package com.cydarex.protocol.tsr376.gdw.frame.frame0c.down;

import com.cydarex.protocol.tsr376.dataunits.dataunitcurrent.DataUnitCurrent;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

/**
 * 首页或power界面获取功率运行情况的报文
 */

public class UserDataLayerHomePageCurrentPowerRunInfo extends UserDataLayerCurrentData{

    public UserDataLayerHomePageCurrentPowerRunInfo(Power power) {
        // A null power throws here before any unit is added.
        addDataUnit(new DataUnitCurrent(power.getSequence(), (short)0x19));
        addDataUnit(new DataUnitCurrent(power.getSequence(), (short)0x81));
    }

    @Override
    public byte[] pack() {
        return super.pack();
    }
}
