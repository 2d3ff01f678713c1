/*
 * Data unit subclass that only fixes its PnFn to 74 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevRemainCost extends DataUnit {

    public DataUnitDevRemainCost() {
        super(new PnFn((short) 74, (short) 8));

    }

}
