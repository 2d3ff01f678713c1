/*
 * Declares the data unit keyed by PnFn (0x0E, 0x03), adding nothing beyond what DataUnit provides.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组主站端口号
 */
public class DataUnitCompMainPort extends DataUnit {
    public DataUnitCompMainPort() {
        super(new PnFn((short) 0x0E, (short) 0x03));
    }
}
