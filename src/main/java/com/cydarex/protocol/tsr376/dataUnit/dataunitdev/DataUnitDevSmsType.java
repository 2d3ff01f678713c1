/*
 * Data unit subclass that only fixes its PnFn to 71 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevSmsType extends DataUnit {

    public DataUnitDevSmsType() {
        super(new PnFn((short) 71, (short) 8));

    }

}
