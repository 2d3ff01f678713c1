/*
 * Data unit subclass that only fixes its PnFn to 68 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevStartMoney extends DataUnit {

    public DataUnitDevStartMoney() {
        super(new PnFn((short) 68, (short) 8));

    }
}
