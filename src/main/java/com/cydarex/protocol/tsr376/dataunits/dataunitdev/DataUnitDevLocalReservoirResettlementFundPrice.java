/*
 * Data unit class whose only behaviour is handing PnFn (48, 8) to the DataUnit constructor;
 * everything else is inherited.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 地方水库库区移民后期扶持基金
 */
public class DataUnitDevLocalReservoirResettlementFundPrice extends DataUnit {
    public DataUnitDevLocalReservoirResettlementFundPrice(){
        super(new PnFn((short) 48,(short) 8));
    }
}
