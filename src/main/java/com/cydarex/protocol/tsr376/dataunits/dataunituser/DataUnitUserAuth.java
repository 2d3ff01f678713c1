/*
 * Declares the user permission unit under PnFn 4 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

// 权限 A.5
public class DataUnitUserAuth extends DataUnit {
    public DataUnitUserAuth() {
        super(new PnFn((short) 4, (short) 1));
    }
}
