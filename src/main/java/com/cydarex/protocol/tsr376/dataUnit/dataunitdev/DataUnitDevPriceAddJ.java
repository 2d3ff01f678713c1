/*
 * Data unit on PnFn(53, 8) that stores compId and devId through setDevId but does not override
 * pack, so packing goes through DataUnit's pack.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevPriceAddJ extends DataUnit {

    private long devId;
    private long compId;
    public DataUnitDevPriceAddJ() {
        super(new PnFn((short) 53,(short)8));
    }
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }



}
