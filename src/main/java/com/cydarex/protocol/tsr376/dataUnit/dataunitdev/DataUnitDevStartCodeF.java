/*
 * Data unit subclass that only fixes its PnFn to 64 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevStartCodeF extends DataUnit {

    public DataUnitDevStartCodeF() {
        super(new PnFn((short) 64, (short) 8));

    }

}
