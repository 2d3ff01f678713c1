/*
 * Declares a field-less data unit with a PnFn of 14 and 3, relying on DataUnit to pack it.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）端口
 */
public class DataUnitCompMainPort extends DataUnit {
    public DataUnitCompMainPort() {
        super(new PnFn((short) 14, (short) 3));
    }

}
