/*
 * Data unit subclass that only fixes its PnFn to 317 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevTypeNumber extends DataUnit {

    public DataUnitDevTypeNumber() {
        super(new PnFn((short) 317, (short) 8));

    }

}
