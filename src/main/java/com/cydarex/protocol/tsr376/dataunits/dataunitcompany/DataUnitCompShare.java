/*
 * Declares the data unit keyed by PnFn (0x0A, 0x03); it relies wholly on DataUnit for its
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组分享设置
 */
public class DataUnitCompShare extends DataUnit {
    public DataUnitCompShare() {
        super(new PnFn((short) 0x0A, (short) 0x03));
    }
}
