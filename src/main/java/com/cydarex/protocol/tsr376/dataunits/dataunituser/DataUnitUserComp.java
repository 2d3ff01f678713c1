/*
 * Declares the organisation name unit under PnFn 5 and 1 and leaves packing to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 组织名 A.51
 */
public class DataUnitUserComp extends DataUnit {
    public DataUnitUserComp() {
        super(new PnFn((short) 5, (short) 1));
    }
}
