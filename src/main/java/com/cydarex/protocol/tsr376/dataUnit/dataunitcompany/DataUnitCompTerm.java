/*
 * Declares a field-less data unit with a PnFn of 6 and 3, relying on DataUnit to pack it.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）租用周期
 */
public class DataUnitCompTerm extends DataUnit {
    public DataUnitCompTerm() {
        super(new PnFn((short) 6, (short) 3));
    }

}
