/*
 * Data unit class that only fixes PnFn (12, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 *读设备信息（支持的规约类型）
 */
public class DataUnitDevProtType extends DataUnit {
    public DataUnitDevProtType(){
        super(new PnFn((short) 12,(short) 8));
    }
}
