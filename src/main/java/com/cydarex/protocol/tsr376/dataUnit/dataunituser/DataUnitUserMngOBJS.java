/*
 * Declares a user data unit with PnFn pn 11, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户管理对象
 */
public class DataUnitUserMngOBJS extends DataUnit {

    public DataUnitUserMngOBJS() {
        super(new PnFn((short) 11, (short) 1));
    }

}
