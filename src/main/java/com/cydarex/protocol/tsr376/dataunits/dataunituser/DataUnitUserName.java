/*
 * Declares the user name unit under PnFn 2 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 用户名 A.51
 */
public class DataUnitUserName extends DataUnit {
    public DataUnitUserName() {
        super(new PnFn((short) 2, (short) 1));
    }
}
