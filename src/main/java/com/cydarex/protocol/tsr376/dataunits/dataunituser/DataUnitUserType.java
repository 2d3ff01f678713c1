/*
 * Declares the user type unit under PnFn 7 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 用户类型   A.51
 */
public class DataUnitUserType extends DataUnit {
    public DataUnitUserType() {
        super(new PnFn((short) 7, (short) 1));
    }
}
