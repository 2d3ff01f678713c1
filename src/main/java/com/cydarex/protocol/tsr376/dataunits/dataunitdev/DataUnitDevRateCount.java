/*
 * Data unit class that only fixes PnFn (15, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 费率
 */
public class DataUnitDevRateCount extends DataUnit {

    public DataUnitDevRateCount(){
        super(new PnFn((short) 15,(short) 8));
    }

}
