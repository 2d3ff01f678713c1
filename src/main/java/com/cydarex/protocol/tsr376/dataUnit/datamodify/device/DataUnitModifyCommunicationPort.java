/*
 * Packs an int as a single byte, under a PnFn of 0x4d and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * Desc:更改端口
 */
public class DataUnitModifyCommunicationPort extends DataUnit {

    private int value;

    public DataUnitModifyCommunicationPort(int value) {
        super(new PnFn((short) 0x4d, (short) 0x10));
        this.value = value;
    }

    @Override
    public byte[] pack() {
        // Only the low 8 bits survive: 300 (0x12C) is sent as 0x2C, while values from 0 to 255
        // keep their bit pattern.
        return new byte[] {
                (byte) (this.value & 0xff)
        };
    }

}
