/*
 * Declares a field-less data unit with a PnFn of 11 and 3, leaving packing to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）计费方式
 */
public class DataUnitCompPayType extends DataUnit {
    public DataUnitCompPayType() {
        super(new PnFn((short) 11, (short) 3));
    }

}
