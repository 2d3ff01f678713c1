/*
 * Declares a user data unit with PnFn pn 7, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户类型
 */
public class DataUnitUserType extends DataUnit {

    public DataUnitUserType() {
        super(new PnFn((short) 7, (short) 1));
    }

}
