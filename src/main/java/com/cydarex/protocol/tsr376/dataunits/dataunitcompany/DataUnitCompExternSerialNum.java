/*
 * Declares the data unit keyed by PnFn (0x1D, 0x03), with no fields and packing inherited from
 * DataUnit.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组外部序列号
 */
public class DataUnitCompExternSerialNum extends DataUnit {
    public DataUnitCompExternSerialNum() {
        super(new PnFn((short) 0x1D, (short) 0x03));
    }
}
