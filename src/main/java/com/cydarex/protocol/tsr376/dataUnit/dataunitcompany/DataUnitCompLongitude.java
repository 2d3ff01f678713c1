/*
 * Packs a long supplied through setCompId with ParseUtils.uint64ToBytes, tagged with a PnFn of 24
 * and 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcompany;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 门店（站）经度
 */
public class DataUnitCompLongitude extends DataUnit {
    protected long compId;

    public DataUnitCompLongitude() {
        super(new PnFn((short) 24, (short) 3));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // The same encoding as the PnFn 25 unit; an unset compId is packed as 0.
        return ParseUtils.uint64ToBytes(compId);
    }
}
