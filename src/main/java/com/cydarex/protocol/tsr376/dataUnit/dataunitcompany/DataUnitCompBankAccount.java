/*
 * Holds a long set through setCompId and packs it with ParseUtils.uint64ToBytes, under a PnFn of
 * 50 and 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 门店（站）银行账号
 */
public class DataUnitCompBankAccount extends DataUnit {
    protected long compId;

    public DataUnitCompBankAccount() {
        super(new PnFn((short) 50, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // If setCompId was never called, compId is still 0, and 0 is what gets encoded.
        return ParseUtils.uint64ToBytes(compId);
    }
}
