/*
 * Data unit class that only fixes PnFn (27, 8) for its DataUnit base and adds nothing else.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 *读设备信息（带计量点无功/累计无功）
 */
public class DataUnitDevMpFlagCj extends DataUnit {
    public DataUnitDevMpFlagCj(){
        super(new PnFn((short) 27,(short) 8));
    }
}
