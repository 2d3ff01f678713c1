/*
 * Declares a settings data unit whose PnFn pair is pn 8, fn 7, adding no fields or behaviour.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitset;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 设备设置
 */
public class DataUnitSetDev extends DataUnit {
    public DataUnitSetDev() {
        super(new PnFn((short) 8, (short) 7));
    }

}
