/*
 * Declares a data unit with PnFn 10 and 3 and no fields; DataUnit handles packing.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）分成比例
 */
public class DataUnitCompShare extends DataUnit {
    public DataUnitCompShare() {
        super(new PnFn((short) 10, (short) 3));
    }

}
