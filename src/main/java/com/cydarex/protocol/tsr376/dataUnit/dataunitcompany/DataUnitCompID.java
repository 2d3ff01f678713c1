/*
 * Stores a long from setCompId and packs it with ParseUtils.uint64ToBytes, under a PnFn of 1 and
 * 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 门店（站）ID
 */
public class DataUnitCompID extends DataUnit {
    private long compId;

    public DataUnitCompID() {
        super(new PnFn((short) 1, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // The field is private and only setCompId writes it; an unset value encodes as 0.
        return ParseUtils.uint64ToBytes(compId);
    }
}
