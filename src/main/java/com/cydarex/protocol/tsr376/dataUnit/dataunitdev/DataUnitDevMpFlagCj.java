/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(27, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevMpFlagCj extends DataUnit {
    public DataUnitDevMpFlagCj() {
        super(new PnFn((short) 27,(short)8));
    }

}
