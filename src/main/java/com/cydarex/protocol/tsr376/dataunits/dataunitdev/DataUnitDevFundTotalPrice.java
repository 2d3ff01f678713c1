/*
 * Data unit class that only fixes PnFn (43, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总金额
 */
public class DataUnitDevFundTotalPrice extends DataUnit {
    public DataUnitDevFundTotalPrice(){
        super(new PnFn((short) 43,(short) 8));
    }
}
