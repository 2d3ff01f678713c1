/*
 * Data unit subclass that only fixes its PnFn to 29 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevStartPos extends DataUnit {

    public DataUnitDevStartPos() {
        super(new PnFn((short) 29, (short) 8));

    }
}
