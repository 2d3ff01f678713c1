/*
 * Declares the data unit keyed by PnFn (0x04, 0x03), with no fields and packing inherited from
 * DataUnit.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组展示位置
 */
public class DataUnitCompShowPosition extends DataUnit {
    public DataUnitCompShowPosition() {
        super(new PnFn((short) 0x04, (short) 0x03));
    }
}
