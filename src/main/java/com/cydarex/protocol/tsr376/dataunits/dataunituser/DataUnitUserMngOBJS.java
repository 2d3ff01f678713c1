/*
 * Declares the user management object query unit under PnFn 11 and 1 and leaves packing to the
 * base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 用户管理对象查询 A.51
 */
public class DataUnitUserMngOBJS extends DataUnit {
    public DataUnitUserMngOBJS() {
        super(new PnFn((short) 11, (short) 1));
    }
}
