/*
 * Data unit that adds nothing to DataUnit beyond building its PnFn from 322 and 8.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevEventHighAccident extends DataUnit {
    public DataUnitDevEventHighAccident() {
        super(new PnFn((short) 322,(short)8));
    }
}
