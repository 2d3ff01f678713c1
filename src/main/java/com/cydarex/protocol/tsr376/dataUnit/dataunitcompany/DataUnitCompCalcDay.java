/*
 * Packs a long given via setCompId through ParseUtils.uint64ToBytes, labelled with a PnFn of 9 and
 * 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 门店（站）结算日
 */
public class DataUnitCompCalcDay extends DataUnit {
    protected long compId;

    public DataUnitCompCalcDay() {
        super(new PnFn((short) 9, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // setCompId must be called before pack; otherwise the default 0 is encoded.
        return ParseUtils.uint64ToBytes(compId);
    }
}
