/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(318, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevModelNumber extends DataUnit {
    public DataUnitDevModelNumber() {
        super(new PnFn((short) 318,(short)8));
    }
}
