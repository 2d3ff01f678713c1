/*
 * Declares the data unit keyed by PnFn (0x22, 0x03), adding no fields and inheriting all packing
 * from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组所在地址数据标识单元
 */
public class DataUnitCompAddress extends DataUnit {
    public DataUnitCompAddress() {
        super(new PnFn((short) 0x22, (short) 0x03));
    }
}
