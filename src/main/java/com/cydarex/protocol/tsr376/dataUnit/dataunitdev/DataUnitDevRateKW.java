/*
 * Data unit subclass that only fixes its PnFn to 32 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevRateKW extends DataUnit {

    public DataUnitDevRateKW() {
        super(new PnFn((short) 32, (short) 8));

    }

}
