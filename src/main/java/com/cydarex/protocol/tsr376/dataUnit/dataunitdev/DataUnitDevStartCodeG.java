/*
 * Data unit subclass that only fixes its PnFn to 66 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevStartCodeG extends DataUnit {

    public DataUnitDevStartCodeG() {
        super(new PnFn((short) 66, (short) 8));

    }

}
