/*
 * Data unit with no fields or behaviour of its own; it only hands PnFn(309, 8) to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevOnOffDataReadMonth extends DataUnit {
    public DataUnitDevOnOffDataReadMonth() {
        super(new PnFn((short) 309,(short)8));
    }
}
