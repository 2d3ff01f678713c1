/*
 * Declares the data unit keyed by PnFn (0x02, 0x03), adding nothing beyond what DataUnit provides.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组名称
 */
public class DataUnitCompName extends DataUnit {
    public DataUnitCompName() {
        super(new PnFn((short) 0x02, (short) 0x03));
    }
}
