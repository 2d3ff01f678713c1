/*
 * Declares a data unit with PnFn 27 and 3 and no fields; packing is left to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）支付宝外部账户ID
 */
public class DataUnitCompAlipayAccount extends DataUnit {
    public DataUnitCompAlipayAccount() {
        super(new PnFn((short) 27, (short) 3));
    }

}
