/*
 * Declares the user manageable flag unit under PnFn 12 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 用户是否可管理 A.51
 */
public class DataUnitUserManager extends DataUnit {
    public DataUnitUserManager() {
        super(new PnFn((short) 12, (short) 1));
    }
}
