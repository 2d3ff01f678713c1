/*
 * Data unit class that only fixes PnFn (78, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 协议序列号（流水号）
 */
public class DataUnitDevProtSeqNo extends DataUnit {
    public DataUnitDevProtSeqNo(){
        super(new PnFn((short) 78,(short) 8));
    }
}
