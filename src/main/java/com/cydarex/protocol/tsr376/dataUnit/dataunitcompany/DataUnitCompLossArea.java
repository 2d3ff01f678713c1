/*
 * Declares a field-less data unit with a PnFn of 8 and 3, leaving packing to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）损耗区间
 */
public class DataUnitCompLossArea extends DataUnit {
    public DataUnitCompLossArea() {
        super(new PnFn((short) 8, (short) 3));
    }

}
