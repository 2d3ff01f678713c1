/*
 * Packs a long supplied through setCompId with ParseUtils.uint64ToBytes, tagged with a PnFn of 25
 * and 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 门店（站）纬度
 */
public class DataUnitCompLatitude extends DataUnit {
    protected long compId;

    public DataUnitCompLatitude() {
        super(new PnFn((short) 25, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // compId is protected, so a subclass can set it directly; otherwise the default 0 is
        // packed.
        return ParseUtils.uint64ToBytes(compId);
    }
}
