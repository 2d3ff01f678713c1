/*
 * Declares a settings data unit with PnFn pn 11, fn 7, adding no fields or behaviour of its own.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitset;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 气泵位置
 */
public class DataUnitSetPumpPosition extends DataUnit
{
    public DataUnitSetPumpPosition() {
        super(new PnFn((short) 11, (short) 7));
    }

}
