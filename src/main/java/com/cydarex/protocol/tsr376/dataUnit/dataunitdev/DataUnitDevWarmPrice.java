/*
 * Data unit subclass that only fixes its PnFn to 80 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevWarmPrice extends DataUnit {


    public DataUnitDevWarmPrice() {
        super(new PnFn((short) 80, (short) 8));

    }

}
