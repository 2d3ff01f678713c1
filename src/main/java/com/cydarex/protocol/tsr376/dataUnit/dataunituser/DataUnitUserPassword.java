/*
 * Declares a user data unit with PnFn pn 3, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户密码信息
 */
public class DataUnitUserPassword extends DataUnit {

    public DataUnitUserPassword() {
        super(new PnFn((short) 3, (short) 1));
    }

}
