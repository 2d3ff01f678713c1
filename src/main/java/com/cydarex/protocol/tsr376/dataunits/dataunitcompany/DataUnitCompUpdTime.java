/*
 * Declares the data unit keyed by PnFn (0x0C, 0x03); it relies wholly on DataUnit for its
 * behaviour.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组最新更新时间
 */
public class DataUnitCompUpdTime extends DataUnit {
    public DataUnitCompUpdTime() {
        super(new PnFn((short) 0x0C ,(short) 0x03));
    }

}
