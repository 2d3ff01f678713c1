/*
 * Declares the data unit keyed by PnFn (0x1C, 0x03), with no fields and packing inherited from
 * DataUnit.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 总加组微信 OpenId
 */
public class DataUnitCompWechatOpenId extends DataUnit {
    public DataUnitCompWechatOpenId() {
        super(new PnFn((short) 0x1C, (short) 0x03));
    }
}
