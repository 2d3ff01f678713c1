/*
 * Declares the data unit keyed by PnFn (0x08, 0x03), adding nothing beyond what DataUnit provides.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组网络损耗区域
 */
public class DataUnitCompLossArea extends DataUnit {
    public DataUnitCompLossArea() {
        super(new PnFn((short) 0x08, (short) 0x03));
    }
}
