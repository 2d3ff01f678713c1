/*
 * Declares the user management type unit under PnFn 10 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 用户管理类型 A.51
 */
public class DataUnitUserMngType extends DataUnit {
    public DataUnitUserMngType() {
        super(new PnFn((short) 10, (short) 1));
    }
}
