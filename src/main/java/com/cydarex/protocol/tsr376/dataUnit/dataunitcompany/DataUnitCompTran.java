/*
 * Declares a field-less data unit with PnFn 5 and 3, relying on DataUnit for packing.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitCompTran extends DataUnit {
    public DataUnitCompTran() {
        super(new PnFn((short) 5, (short) 3));
    }

}
