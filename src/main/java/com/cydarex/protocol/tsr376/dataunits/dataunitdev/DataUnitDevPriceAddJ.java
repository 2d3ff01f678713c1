/*
 * Data unit on PnFn (53, 8) that accepts a compId and devId through setDevId while keeping the
 * pack inherited from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 *计量系统总加投用总加组
 */
public class DataUnitDevPriceAddJ extends DataUnit {
    private long compId;
    private long devId;

    public DataUnitDevPriceAddJ(){
        super(new PnFn((short) 53,(short) 8));
    }


    public void setDevId(long compId,long devId) {
        this.devId = devId;
        this.compId = compId;
    }
}
