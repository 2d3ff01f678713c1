/*
 * Identified only by its fixed Pn/Fn pair, this unit inherits DataUnit's packing without
 * overriding it.
 */
package com.cydarex.protocol.tsr376.dataUnit.scene;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * Pn = 6 Fn = 18
 * 子对象
 */
public class DataUnitSceneChildObjects extends DataUnit {

    public DataUnitSceneChildObjects() {
        super(new PnFn((short) 6,(short) 18));
    }
}
