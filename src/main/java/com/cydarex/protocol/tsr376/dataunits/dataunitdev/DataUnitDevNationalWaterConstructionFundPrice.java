/*
 * Data unit class that only hands PnFn (44, 8) to its DataUnit base and inherits everything else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 国家水利建设基金
 */
public class DataUnitDevNationalWaterConstructionFundPrice extends DataUnit {
    public DataUnitDevNationalWaterConstructionFundPrice(){
        super(new PnFn((short) 44,(short) 8));
    }
}
