/*
 * Data unit subclass that only fixes its PnFn to 67 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevStartTime extends DataUnit {

    public DataUnitDevStartTime() {
        super(new PnFn((short) 67, (short) 8));

    }
}
