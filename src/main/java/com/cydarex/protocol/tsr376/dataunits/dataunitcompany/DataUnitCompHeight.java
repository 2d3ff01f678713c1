/*
 * Declares the data unit keyed by PnFn (0x1A, 0x03); fields and packing all come from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组高度
 */
public class DataUnitCompHeight extends DataUnit {
    public DataUnitCompHeight() {
        super(new PnFn((short) 0x1A, (short) 0x03));
    }
}
