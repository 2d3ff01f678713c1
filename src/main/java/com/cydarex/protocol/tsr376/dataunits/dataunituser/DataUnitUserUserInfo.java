/*
 * Declares the user addition unit under PnFn 13 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 用户添加 A.11
 */
public class DataUnitUserUserInfo extends DataUnit {
    public DataUnitUserUserInfo() {
        super(new PnFn((short) 13, (short) 1));
    }
}
