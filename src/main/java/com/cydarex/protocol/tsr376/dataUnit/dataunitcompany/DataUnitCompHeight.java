/*
 * Declares a field-less data unit with PnFn 26 and 3, relying on DataUnit to pack it.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）高度
 */
public class DataUnitCompHeight extends DataUnit {
    public DataUnitCompHeight() {
        super(new PnFn((short) 26, (short) 3));
    }

}
