/*
 * Data unit with no fields or behaviour of its own; it only passes PnFn(2, 8) upward.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevName extends DataUnit {
    public DataUnitDevName() {
        super(new PnFn((short) 2,(short)8));
    }

}
