/*
 * Data unit with no fields or behaviour of its own; it only passes PnFn(24, 8) upward.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevPT extends DataUnit {
    public DataUnitDevPT() {
        super(new PnFn((short) 24,(short)8));
    }

}
