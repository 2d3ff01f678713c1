/*
 * Data unit subclass that only fixes its PnFn to 18 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevUserBigSmall extends DataUnit {

    public DataUnitDevUserBigSmall() {
        super(new PnFn((short) 18, (short) 8));

    }

}
