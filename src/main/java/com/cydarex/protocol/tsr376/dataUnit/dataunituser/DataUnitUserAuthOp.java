/*
 * Declares a user data unit with PnFn pn 8, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户授权操作
 */
public class DataUnitUserAuthOp extends DataUnit {

    public DataUnitUserAuthOp() {
        super(new PnFn((short) 8, (short) 1));
    }
}
