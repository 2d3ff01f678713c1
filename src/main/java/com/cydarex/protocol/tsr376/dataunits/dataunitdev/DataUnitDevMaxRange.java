/*
 * Data unit class that only fixes PnFn (28, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 *读设备信息（量程）
 */
public class DataUnitDevMaxRange extends DataUnit {
    public DataUnitDevMaxRange(){
        super(new PnFn((short) 28,(short) 8));
    }
}
