/*
 * Data unit subclass that only fixes its PnFn to 36 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevRatedBurden extends DataUnit {

    public DataUnitDevRatedBurden() {
        super(new PnFn((short) 36, (short) 8));

    }

}
