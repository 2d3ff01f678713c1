/*
 * Data unit subclass that only fixes its PnFn to 35 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevRatedCurrent extends DataUnit {

    public DataUnitDevRatedCurrent() {
        super(new PnFn((short) 35, (short) 8));

    }

}
