/*
 * Declares a user data unit with PnFn pn 5, fn 1, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 用户企业标识
 */
public class DataUnitUserComp extends DataUnit {

    public DataUnitUserComp() {
        super(new PnFn((short) 5, (short) 1));
    }

}
