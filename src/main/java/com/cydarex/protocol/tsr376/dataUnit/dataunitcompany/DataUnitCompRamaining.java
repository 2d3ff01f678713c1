/*
 * Stores a long from setCompId and packs it through ParseUtils.uint64ToBytes, labelled with a PnFn
 * of 41 and 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 门店（站）剩余金额
 */
public class DataUnitCompRamaining extends DataUnit {
    private long compId;

    public DataUnitCompRamaining() {
        super(new PnFn((short) 41, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // Nothing else is encoded, so an unset compId packs as 0.
        return ParseUtils.uint64ToBytes(compId);
    }
}
