/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(78, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevProtSeqNo extends DataUnit {
    public DataUnitDevProtSeqNo() {
        super(new PnFn((short) 78,(short)8));
    }

}
