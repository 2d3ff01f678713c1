/*
 * Declares a user data unit with PnFn pn 4, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户授权时长
 */
public class DataUnitUserAuth extends DataUnit
{
    public DataUnitUserAuth(){
        super(new PnFn((short) 4, (short) 1));
    }
}
