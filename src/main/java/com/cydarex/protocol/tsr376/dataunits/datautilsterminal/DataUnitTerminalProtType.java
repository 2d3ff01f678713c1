/*
 * Declares a data unit that only hands PnFn (11, 6) to the DataUnit constructor and adds nothing
 * else.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端协议类型
 */

public class DataUnitTerminalProtType extends DataUnit {

    public DataUnitTerminalProtType() {
        super(new PnFn((short) 11, (short) 6));
    }
}
