/*
 * Sets a fixed Pn/Fn key and otherwise behaves exactly like the inherited DataUnit, with no extra
 * payload.
 */
package com.cydarex.protocol.tsr376.dataUnit.scene;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * Pn = 7 Fn = 18
 * 父对象
 */
public class DataUnitSceneParentObject extends DataUnit {

    public DataUnitSceneParentObject() {
        super(new PnFn((short) 7,(short) 18));
    }
}
