/*
 * Packs a long supplied via setCompId with ParseUtils.uint64ToBytes, under a PnFn of 229 and 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 门店（站）场景
 */
public class DataUnitCompScene extends DataUnit {
    protected long compId;

    public DataUnitCompScene() {
        super(new PnFn((short) 229, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // compId is protected and defaults to 0, which is what gets packed if setCompId is
        // skipped.
        return ParseUtils.uint64ToBytes(compId);
    }
}
