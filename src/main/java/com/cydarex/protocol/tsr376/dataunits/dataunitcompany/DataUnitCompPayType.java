/*
 * Declares the data unit keyed by PnFn (0x0B, 0x03); it relies wholly on DataUnit for its
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组付费方式
 */
public class DataUnitCompPayType extends DataUnit {

    public DataUnitCompPayType() {
        super(new PnFn((short) 0x0B ,(short) 0x03));
    }

}
