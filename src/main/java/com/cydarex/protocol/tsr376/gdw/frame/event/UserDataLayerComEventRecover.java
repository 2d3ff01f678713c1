/*
 * Builds the concentrator recovery event layer for a range from startNo to endNo. It is the only
 * layer here with AFN 0x13, and it adds its single data unit in the constructor.
 */
package com.cydarex.protocol.tsr376.gdw.frame.event;

import com.cydarex.protocol.tsr376.dataunits.event.DataUnitComEventRecover;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerComEventRecover extends UserDataLayer {
    /**
     * 集中器恢复事件数据
     */
    public UserDataLayerComEventRecover(long startNo, long endNo) {
        super.AFN = 0x13;
        super.FIR = 1;
        super.FIN = 1;
        super.TpV = 0;
        super.CON = 1;

        addDataUnit(new DataUnitComEventRecover(startNo, endNo));
    }
    @Override
    public byte[] pack() {

        return super.pack();
    }
}
