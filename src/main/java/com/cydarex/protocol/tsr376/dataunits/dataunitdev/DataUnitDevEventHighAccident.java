/*
 * Data unit class that only fixes PnFn (322, 8) for its DataUnit base and inherits all other
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 重大事件清零数据标识
 */
public class DataUnitDevEventHighAccident extends DataUnit {
    public DataUnitDevEventHighAccident(){
        super(new PnFn((short) 322,(short) 8));
    }
}
