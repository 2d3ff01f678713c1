/*
 * Data unit subclass that only fixes its PnFn to 10 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevSeqNo extends DataUnit {

    public DataUnitDevSeqNo() {
        super(new PnFn((short) 10, (short) 8));

    }

}
