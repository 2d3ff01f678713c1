/*
 * Data unit class that only fixes PnFn (32, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 梯度值日结算日
 */
public class DataUnitDevRateKW extends DataUnit {
    public DataUnitDevRateKW(){
        super(new PnFn((short) 32,(short) 8));
    }
}
