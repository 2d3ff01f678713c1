/*
 * Declares a user data unit with PnFn pn 2, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户姓名
 */
public class DataUnitUserName extends DataUnit {

    public DataUnitUserName() {
        super(new PnFn((short) 2, (short) 1));
    }

}
