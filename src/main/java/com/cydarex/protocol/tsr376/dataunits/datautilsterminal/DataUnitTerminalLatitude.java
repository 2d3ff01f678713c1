/*
 * Declares a data unit that only hands PnFn (18, 6) to the DataUnit constructor and adds nothing
 * else.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端位置 
 * 纬度
 */

public class DataUnitTerminalLatitude extends DataUnit {

    public DataUnitTerminalLatitude() {
        super(new PnFn((short) 18, (short) 6));
    }
}
