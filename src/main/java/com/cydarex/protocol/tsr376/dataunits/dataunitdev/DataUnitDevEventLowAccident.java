/*
 * Data unit class that only fixes PnFn (320, 8) for its DataUnit base and inherits all other
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 普通事件清零数据标识
 */
public class DataUnitDevEventLowAccident extends DataUnit {
    public DataUnitDevEventLowAccident(){
        super(new PnFn((short) 320,(short) 8));
    }
}
