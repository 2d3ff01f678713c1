/*
 * Declares a data unit that only hands PnFn (15, 6) to the DataUnit constructor and adds nothing
 * else.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端IP
 * 终端主站无线公网IP地址
 */

public class DataUnitTerminalWanIP extends DataUnit {

    public DataUnitTerminalWanIP() {
        super(new PnFn((short) 15, (short) 6));
    }
}
