/*
 * Data unit keyed by PnFn (0x18, 0x03) carrying one compId, set through setCompId, as its whole
 * packed content.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 总加组地址经度
 */
public class DataUnitCompLongitude extends DataUnit {
    protected long compId;

    public DataUnitCompLongitude() {
        super(new PnFn((short) 0x18, (short) 0x03));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // Replaces the inherited packing without calling super.pack(); an unset compId yields the
        // bytes for 0.
        return ParseUtils.uint64ToBytes(compId);
    }

}
