/*
 * Data unit subclass that only fixes its PnFn to 63 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevStartCodeJ extends DataUnit {

    public DataUnitDevStartCodeJ() {
        super(new PnFn((short) 63, (short) 8));

    }

}
