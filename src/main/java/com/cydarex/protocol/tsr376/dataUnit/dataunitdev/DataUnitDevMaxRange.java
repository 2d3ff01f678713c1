/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(28, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevMaxRange extends DataUnit {
    public DataUnitDevMaxRange() {
        super(new PnFn((short) 28,(short)8));
    }

}
