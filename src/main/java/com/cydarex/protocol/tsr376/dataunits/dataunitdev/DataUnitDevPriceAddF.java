/*
 * Data unit class that only fixes PnFn (54, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 更改分的单价数据标识
 */
public class DataUnitDevPriceAddF extends DataUnit {
    public DataUnitDevPriceAddF(){
        super(new PnFn((short) 54,(short) 8));
    }
}
