/*
 * Declares a user data unit with PnFn pn 13, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户校园基本信息
 */
public class DataUnitUserUserInfo extends DataUnit {

    public DataUnitUserUserInfo() {
        super(new PnFn((short) 13, (short) 1));
    }

}
