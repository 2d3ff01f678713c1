/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(12, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevProtType extends DataUnit {
    public DataUnitDevProtType() {
        super(new PnFn((short) 12,(short)8));
    }

}
