/*
 * Data unit subclass that only fixes its PnFn to 22 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevWMaxCode extends DataUnit {

    public DataUnitDevWMaxCode() {
        super(new PnFn((short) 22, (short) 8));

    }

}
