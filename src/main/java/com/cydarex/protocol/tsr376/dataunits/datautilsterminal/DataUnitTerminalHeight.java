/*
 * Declares a data unit that only hands PnFn (19, 6) to the DataUnit constructor and adds nothing
 * else.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端位置 
 * 设备的安装高度
 */

public class DataUnitTerminalHeight extends DataUnit {

    public DataUnitTerminalHeight() {
        super(new PnFn((short) 19, (short) 6));
    }
}
