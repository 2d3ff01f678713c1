/*
 * Data unit subclass that only fixes its PnFn to 15 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevRateCount extends DataUnit {

    public DataUnitDevRateCount() {
        super(new PnFn((short) 15, (short) 8));

    }

}
