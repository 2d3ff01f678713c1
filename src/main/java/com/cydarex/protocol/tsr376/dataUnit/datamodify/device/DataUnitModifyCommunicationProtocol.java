/*
 * Sends a protocol number as one byte, tagged with a PnFn of 0x0c and 0x10.
 */
package com.cydarex.protocol.tsr376.dataUnit.datamodify.device;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * Desc:更改通信协议
 */
public class DataUnitModifyCommunicationProtocol extends DataUnit {

    private final int protocol;

    public DataUnitModifyCommunicationProtocol(int protocol) {
        super(new PnFn((short) 0x0c, (short) 0x10));
        this.protocol = protocol;
    }

    @Override
    public byte[] pack() {
        // Masking with 0xff keeps bits 0–7, so 0x124 goes out as 0x24, and a negative int keeps
        // only its lowest byte.
        return new byte[]{
                (byte) (this.protocol & 0xff)
        };
    }
}
