/*
 * Declares the data unit keyed by PnFn (0x06, 0x03); it relies wholly on DataUnit for its
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组任期
 */
public class DataUnitCompTerm extends DataUnit {
    public DataUnitCompTerm() {
        super(new PnFn((short) 0x06 ,(short) 0x03));
    }


}
