/*
 * Data unit subclass that only fixes its PnFn to 21 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevWAddr extends DataUnit {

    public DataUnitDevWAddr() {
        super(new PnFn((short) 21, (short) 8));

    }

}
