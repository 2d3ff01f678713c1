/*
 * Declares a field-less data unit with a PnFn of 34 and 3, leaving packing to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）地址
 */
public class DataUnitCompAddress extends DataUnit {
    public DataUnitCompAddress() {
        super(new PnFn((short) 34, (short) 3));
    }

}
