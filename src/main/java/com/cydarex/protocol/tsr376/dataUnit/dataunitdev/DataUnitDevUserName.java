/*
 * Data unit subclass that only fixes its PnFn to 19 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevUserName extends DataUnit {

    public DataUnitDevUserName() {
        super(new PnFn((short) 19, (short) 8));

    }

}
