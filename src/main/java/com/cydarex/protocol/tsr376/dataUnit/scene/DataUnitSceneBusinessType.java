/*
 * Supplies only a fixed Pn/Fn key; all encoding is inherited unchanged from DataUnit, with no
 * payload of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.scene;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * Pn = 5 Fn = 18
 * 业务类型
 */
public class DataUnitSceneBusinessType extends DataUnit {

    public DataUnitSceneBusinessType() {
        super(new PnFn((short) 5,(short) 18));
    }
}
