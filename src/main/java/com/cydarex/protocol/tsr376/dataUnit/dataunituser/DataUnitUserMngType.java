/*
 * Declares a user data unit with PnFn pn 10, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户管理类型
 */
public class DataUnitUserMngType extends DataUnit {

    public DataUnitUserMngType() {
        super(new PnFn((short) 10, (short) 1));
    }

}
