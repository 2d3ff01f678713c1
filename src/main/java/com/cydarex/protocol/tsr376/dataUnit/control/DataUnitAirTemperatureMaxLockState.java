/*
 * Packs control unit fn 114 for point pn: one enable byte (1 or 0), then the value converted by
 * ParseUtils.strToByteA25.
 */
package com.cydarex.protocol.tsr376.dataUnit.control;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

public class DataUnitAirTemperatureMaxLockState extends DataUnit {
    private final boolean enable;
    private final String value;

    public DataUnitAirTemperatureMaxLockState(int pn, boolean enable, String value) {
        super(new PnFn((short) pn, (short) 114));
        this.enable = enable;
        this.value = value;
    }

    @Override
    public byte[] pack() {
        // super.pack() is not called, but the full read below leaves nothing readable, so each
        // call returns only its own bytes.
        dataBuff.writeByte(enable ? 1 : 0);
        dataBuff.writeBytes(ParseUtils.strToByteA25(value));
        byte[] bs = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bs);
        return bs;
    }
}
