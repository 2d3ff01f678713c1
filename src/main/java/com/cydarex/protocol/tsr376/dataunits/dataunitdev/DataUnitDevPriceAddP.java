/*
 * Data unit class that only fixes PnFn (55, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 更改元的单价数据标识
 */
public class DataUnitDevPriceAddP extends DataUnit {
    public DataUnitDevPriceAddP(){
        super(new PnFn((short) 55,(short) 8));
    }
}
