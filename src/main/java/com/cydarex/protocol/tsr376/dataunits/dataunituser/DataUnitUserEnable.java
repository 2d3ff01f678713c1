/*
 * Declares the user enabled flag unit under PnFn 6 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 是否可用的 A.51
 */
public class DataUnitUserEnable extends DataUnit {
    public DataUnitUserEnable() {
        super(new PnFn((short) 6, (short) 1));
    }
}
