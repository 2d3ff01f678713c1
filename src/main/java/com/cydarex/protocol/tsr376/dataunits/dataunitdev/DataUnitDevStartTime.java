/*
 * Device data unit with no fields or packing of its own, identified to DataUnit by PnFn 67 and 8.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 参数表使用时间
 */
public class DataUnitDevStartTime extends DataUnit {

    public DataUnitDevStartTime(){
        super(new PnFn((short) 67,(short)8));
    }

}
