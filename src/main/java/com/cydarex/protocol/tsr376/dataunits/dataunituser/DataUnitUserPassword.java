/*
 * Declares the user password unit under PnFn 3 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 用户密码 A.51
 */
public class DataUnitUserPassword extends DataUnit {
    public DataUnitUserPassword() {
        super(new PnFn((short) 3, (short) 1));
    }
}
