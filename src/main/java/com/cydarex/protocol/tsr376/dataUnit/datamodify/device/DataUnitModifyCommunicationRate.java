/*
 * Encodes a rate as a single byte, under a PnFn of 0x0b and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * Desc:更改通信速率
 */
public class DataUnitModifyCommunicationRate extends DataUnit {

    private final int rate;

    public DataUnitModifyCommunicationRate(int rate) {
        super(new PnFn((short) 0x0b, (short) 0x10));
        this.rate = rate;
    }

    @Override
    public byte[] pack() {
        // Only the low byte is kept, so 9600 (0x2580) would be sent as 0x80; callers must pass a
        // value that fits in 0–255.
        return new byte[]{
                (byte)(this.rate & 0xff)
        };
    }
}
