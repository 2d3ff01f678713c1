/*
 * Declares a data unit that only passes PnFn (12, 6) to the DataUnit constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 终端备注
 */

public class DataUnitTerminalRemark extends DataUnit {

    public DataUnitTerminalRemark() {
        super(new PnFn((short) 12, (short) 6));
    }

}
