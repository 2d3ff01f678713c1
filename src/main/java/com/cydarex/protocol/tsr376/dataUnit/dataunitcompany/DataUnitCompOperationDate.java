/*
 * Holds a long set through setCompId and encodes it with ParseUtils.uint64ToBytes, under a PnFn of
 * 37 and 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 门店（站）运营日期
 */
public class DataUnitCompOperationDate extends DataUnit {
    private long compId;

    public DataUnitCompOperationDate() {
        super(new PnFn((short) 37, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // The result depends only on compId, and compId is 0 unless setCompId ran before this
        // call.
        return ParseUtils.uint64ToBytes(compId);
    }
}
