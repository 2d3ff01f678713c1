/*
 * Declares a data unit that only hands PnFn (16, 6) to the DataUnit constructor and adds nothing
 * else.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端端口
 * 终端主站无线公网端口
 */

public class DataUnitTerminalWanPort extends DataUnit {

    public DataUnitTerminalWanPort() {
        super(new PnFn((short) 16, (short) 6));
    }
}
