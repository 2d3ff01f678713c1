/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(43, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevFundTotalPrice extends DataUnit {

    public DataUnitDevFundTotalPrice() {
        super(new PnFn((short) 43,(short)8));
    }
}
