/*
 * Declares the sub-category id unit under PnFn 15 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 子分类ID号
 */
public class DataUnitUserSubID extends DataUnit {
    public DataUnitUserSubID() {
        super(new PnFn((short) 15, (short) 1));
    }
}
