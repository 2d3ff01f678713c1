/*
 * Declares a data unit that only passes PnFn (7, 4) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilstransit;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 变压器分类信息
 */

public class DataUnitTranTran extends DataUnit {

    public DataUnitTranTran() {
        super(new PnFn((short) 7, (short) 4));
    }
}
