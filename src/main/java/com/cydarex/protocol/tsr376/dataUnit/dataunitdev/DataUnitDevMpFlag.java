/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(26, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevMpFlag extends DataUnit {
    public DataUnitDevMpFlag() {
        super(new PnFn((short) 26,(short)8));
    }

}
