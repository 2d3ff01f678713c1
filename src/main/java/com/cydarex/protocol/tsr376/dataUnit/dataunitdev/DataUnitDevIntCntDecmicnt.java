/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(16, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevIntCntDecmicnt extends DataUnit {
    public DataUnitDevIntCntDecmicnt() {
        super(new PnFn((short) 16,(short)8));
    }
}
