/*
 * Device data unit that only hands DataUnit a PnFn of 63 and 8, adding no fields or packing.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 参数表剩余水量
 */
public class DataUnitDevStartCodeJ extends DataUnit {

    public DataUnitDevStartCodeJ(){
        super(new PnFn((short) 63,(short)8));
    }

}
