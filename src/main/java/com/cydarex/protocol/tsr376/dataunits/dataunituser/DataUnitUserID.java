/*
 * Carries a user id under PnFn 1 and 1. pack() skips the base pack and returns only the uint64
 * bytes of the id, which is 0 unless setUserId was called first.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunituser;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 用户ID号   A.51
 */
public class DataUnitUserID extends DataUnit {
    private long userId;

    public DataUnitUserID() {
        super(new PnFn((short) 1, (short) 1));
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public byte[] pack() {
        return ParseUtils.uint64ToBytes(this.userId);
    }
}
