/*
 * Data unit subclass that only fixes its PnFn to 79 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevWarmPriceType extends DataUnit {


    public DataUnitDevWarmPriceType() {
        super(new PnFn((short) 79, (short) 8));

    }

}
