/*
 * Data unit subclass that only fixes its PnFn to 83 and 8; all other behavior comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevWarmPriceMetering extends DataUnit {


    public DataUnitDevWarmPriceMetering() {
        super(new PnFn((short) 83, (short) 8));

    }

}
