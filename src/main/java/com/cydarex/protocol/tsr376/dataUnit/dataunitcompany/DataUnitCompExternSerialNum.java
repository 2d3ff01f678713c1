/*
 * Declares a data unit with a PnFn of 29 and 3 and no state; packing comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）外部流水号
 */
public class DataUnitCompExternSerialNum extends DataUnit {
    public DataUnitCompExternSerialNum() {
        super(new PnFn((short) 29, (short) 3));
    }

}
