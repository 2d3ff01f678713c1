/*
 * User data unit with PnFn pn 26, fn 1. pack() returns the stored user id through
 * ParseUtils.uint64ToBytes alone, not the superclass output.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunituser;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * @Des 用户身份证号
 */
public class DataUnitUserIdCard extends DataUnit
{
    private long userId;
    public DataUnitUserIdCard() {
        super(new PnFn((short) 26, (short) 1));
    }

    /**
     * Set this before pack(); otherwise the id field stays 0 and packs as such.
     */
    public void setUserId(long userId){
        this.userId = userId;
    }

    @Override
    public byte[] pack() {
        byte[] userId = ParseUtils.uint64ToBytes(this.userId);
        return userId;
    }
}
