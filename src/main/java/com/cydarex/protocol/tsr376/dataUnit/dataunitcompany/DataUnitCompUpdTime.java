/*
 * Declares a data unit with a PnFn of 12 and 3 and no state; packing comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）更新时间
 */
public class DataUnitCompUpdTime extends DataUnit {
    public DataUnitCompUpdTime() {
        super(new PnFn((short) 12, (short) 3));
    }

}
