/*
 * Declares a data unit with PnFn 13 and 3 and no fields; DataUnit handles packing.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）IP地址
 */
public class DataUnitCompMainIP extends DataUnit {
    public DataUnitCompMainIP() {
        super(new PnFn((short) 13, (short) 3));
    }

}
