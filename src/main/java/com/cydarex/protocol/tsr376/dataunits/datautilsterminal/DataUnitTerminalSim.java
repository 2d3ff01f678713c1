/*
 * Declares a data unit that only passes PnFn (6, 6) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端SIM卡
 */

public class DataUnitTerminalSim extends DataUnit {

    public DataUnitTerminalSim() {
        super(new PnFn((short) 6, (short) 6));
    }
}
