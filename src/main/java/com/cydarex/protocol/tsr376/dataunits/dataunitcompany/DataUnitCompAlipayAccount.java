/*
 * Declares the data unit keyed by PnFn (0x1B, 0x03); it has no fields and takes its packing from
 * DataUnit.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组用户支付宝账号
 */
public class DataUnitCompAlipayAccount extends DataUnit {
    public DataUnitCompAlipayAccount() {
        super(new PnFn((short) 0x1B, (short) 0x03));
    }
}
