/*
 * Data unit class that only fixes PnFn (2, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 读设备信息（设备名称）
 */
public class DataUnitDevName extends DataUnit {
    public DataUnitDevName(){
        super(new PnFn((short) 2,(short) 8));
    }
}
