/*
 * Data unit keyed by PnFn (0x3C, 0x03) that packs only the compId stored by setCompId.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcompany;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 具备用户预付费 设备遥控闭合/跳闸
 */
public class DataUnitIsCloud extends DataUnit {
    private long compId;
    public DataUnitIsCloud() {
        super(new PnFn((short) 0x3C ,(short) 0x03));
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // Bypasses super.pack() and dataBuff; a compId never set packs as 0.
        return ParseUtils.uint64ToBytes(compId);
    }
}
