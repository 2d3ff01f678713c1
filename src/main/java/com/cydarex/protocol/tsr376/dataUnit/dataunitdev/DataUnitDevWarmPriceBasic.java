/*
 * Data unit subclass that only fixes its PnFn to 82 and 8; all other behavior comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevWarmPriceBasic extends DataUnit {


    public DataUnitDevWarmPriceBasic() {
        super(new PnFn((short) 82, (short) 8));

    }

}
