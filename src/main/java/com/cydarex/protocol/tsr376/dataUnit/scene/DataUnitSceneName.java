/*
 * Holds only a fixed Pn/Fn key set in the constructor; packing comes entirely from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.scene;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * Pn = 2 Fn = 18
 * 名称
 */
public class DataUnitSceneName extends DataUnit {

    public DataUnitSceneName() {
        super(new PnFn((short) 2,(short) 18));
    }

}
