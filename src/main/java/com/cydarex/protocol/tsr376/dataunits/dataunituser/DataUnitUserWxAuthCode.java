/*
 * Declares the WeChat user authentication request unit under PnFn 40 and 1 and leaves packing to
 * the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 微信端申请用户认证
 */
public class DataUnitUserWxAuthCode extends DataUnit {
    public DataUnitUserWxAuthCode() {
        super(new PnFn((short) 40, (short) 1));
    }
}
