/*
 * Data unit class that only fixes PnFn (51, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 最大需量及发生时间
 */
public class DataUnitDevMaxDemand extends DataUnit {
    public DataUnitDevMaxDemand(){
        super(new PnFn((short) 51,(short) 8));
    }
}
