/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 74 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 参数表剩余金额
 */
public class DataUnitDevRemainCost extends DataUnit {

    public DataUnitDevRemainCost(){
        super(new PnFn((short) 74,(short)8));
    }

}
