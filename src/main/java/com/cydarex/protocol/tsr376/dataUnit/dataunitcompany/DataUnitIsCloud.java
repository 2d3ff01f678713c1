/*
 * Holds a long set through setCompId and packs it with ParseUtils.uint64ToBytes, under a PnFn of
 * 60 and 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

public class DataUnitIsCloud extends DataUnit {
    private long compId;

    public DataUnitIsCloud() {
        super(new PnFn((short) 60, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // Only compId is encoded; if setCompId was never called, the default 0 is packed.
        return ParseUtils.uint64ToBytes(compId);
    }
}
