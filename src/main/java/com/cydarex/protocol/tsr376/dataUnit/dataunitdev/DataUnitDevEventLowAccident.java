/*
 * Data unit that adds nothing to DataUnit beyond building its PnFn from 320 and 8.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevEventLowAccident extends DataUnit {
    public DataUnitDevEventLowAccident() {
        super(new PnFn((short) 320,(short)8));
    }
}
