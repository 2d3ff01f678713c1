/*
 * Fixes the Pn/Fn key in the constructor and adds no fields or pack() override, so the encoding is
 * DataUnit's.
 */
package com.cydarex.protocol.tsr376.dataUnit.scene;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * Pn = 3 Fn = 18
 * 所属公司
 */
public class DataUnitSceneBelongCompany extends DataUnit {

    public DataUnitSceneBelongCompany() {
        super(new PnFn((short) 3,(short) 18));
    }
}
