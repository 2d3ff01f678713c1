/*
 * Declares the operation permission authentication unit under PnFn 8 and 1 and leaves packing to
 * the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 按操作权限进行用户认证A.11
 */
public class DataUnitUserAuthOp extends DataUnit {
    public DataUnitUserAuthOp() {
        super(new PnFn((short) 8, (short) 1));
    }
}
