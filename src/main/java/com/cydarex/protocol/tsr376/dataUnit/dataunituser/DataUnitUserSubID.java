/*
 * Declares a user data unit with PnFn pn 15, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户下属编号
 */
public class DataUnitUserSubID extends DataUnit
{

    public DataUnitUserSubID() {
        super(new PnFn((short) 15, (short) 1));
    }

}
