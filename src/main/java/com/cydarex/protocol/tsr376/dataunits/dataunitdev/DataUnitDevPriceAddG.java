/*
 * Data unit class that only fixes PnFn (56, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 更改角的单价数据标识
 */
public class DataUnitDevPriceAddG extends DataUnit {
    public DataUnitDevPriceAddG(){
        super(new PnFn((short) 56,(short) 8));
    }
}
