/*
 * Declares a data unit with PnFn 2 and 3 and no state; packing comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）名字
 */
public class DataUnitCompName extends DataUnit {
    public DataUnitCompName() {
        super(new PnFn((short) 2, (short) 3));
    }

}
