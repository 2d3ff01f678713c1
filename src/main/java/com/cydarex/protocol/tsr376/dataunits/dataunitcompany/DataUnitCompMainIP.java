/*
 * Declares the data unit keyed by PnFn (0x0D, 0x03), adding nothing beyond what DataUnit provides.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组主站IP
 */
public class DataUnitCompMainIP extends DataUnit {

    public DataUnitCompMainIP() {
        super(new PnFn((short) 0x0D, (short) 0x03));
    }
}
