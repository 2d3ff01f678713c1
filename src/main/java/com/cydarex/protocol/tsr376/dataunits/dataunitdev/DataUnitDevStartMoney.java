/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 68 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 参数表剩余金额
 */
public class DataUnitDevStartMoney extends DataUnit {

    public DataUnitDevStartMoney(){
        super(new PnFn((short) 68,(short)8));
    }

}
