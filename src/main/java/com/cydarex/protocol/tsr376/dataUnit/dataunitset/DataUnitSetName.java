/*
 * Declares a settings data unit with PnFn pn 2, fn 7, adding no fields or behaviour.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitset;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * @Des 产商标识
 */
public class DataUnitSetName extends DataUnit
{
    public DataUnitSetName() {
        super(new PnFn((short) 2, (short) 7));
    }

}
