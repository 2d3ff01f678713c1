/*
 * Data unit subclass that only fixes its PnFn to 34 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevRatedVoltage extends DataUnit {

    public DataUnitDevRatedVoltage() {
        super(new PnFn((short) 34, (short) 8));

    }

}
