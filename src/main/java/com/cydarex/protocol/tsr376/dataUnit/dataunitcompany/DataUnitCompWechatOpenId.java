/*
 * Declares a field-less data unit with PnFn 28 and 3, leaving packing entirely to DataUnit.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 门店（站）微信openID
 */
public class DataUnitCompWechatOpenId extends DataUnit {
    public DataUnitCompWechatOpenId() {
        super(new PnFn((short) 28, (short) 3));
    }

}
