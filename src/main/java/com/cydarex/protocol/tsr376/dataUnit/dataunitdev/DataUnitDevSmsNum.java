/*
 * Data unit subclass that only fixes its PnFn to 72 and 8; everything else comes from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

public class DataUnitDevSmsNum extends DataUnit {

    public DataUnitDevSmsNum() {
        super(new PnFn((short) 72, (short) 8));

    }

}
