/*
 * Data unit built on PnFn(501, 8) whose pack override only delegates, so its output is exactly
 * what DataUnit.pack returns.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevPowerFactorType extends DataUnit {
    public DataUnitDevPowerFactorType() {
        super(new PnFn((short) 501,(short)8));
    }

    @Override
    public byte[] pack() {
        return super.pack();
    }
}
