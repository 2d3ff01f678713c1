/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(312, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevLongitude extends DataUnit {
    public DataUnitDevLongitude() {
        super(new PnFn((short) 312,(short)8));
    }
}
