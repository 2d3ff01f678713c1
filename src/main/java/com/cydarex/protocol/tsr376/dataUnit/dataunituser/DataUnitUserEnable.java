/*
 * Declares a user data unit with PnFn pn 6, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户业务启用标识
 */
public class DataUnitUserEnable extends DataUnit
{
    public DataUnitUserEnable(){
        super(new PnFn((short) 6, (short) 1));
    }

}
