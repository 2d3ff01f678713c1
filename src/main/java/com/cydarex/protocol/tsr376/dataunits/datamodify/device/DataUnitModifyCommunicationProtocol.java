/*
 * Packs a protocol class code as a single byte under PnFn(12, 16), with no check that the code is
 * one of the listed values.
 */
package com.cydarex.protocol.tsr376.dataunits.datamodify.device;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/**
 * 修改测量点通信协议类别(00：未知;01：DL/T645-1997;02：DL/T645-2007;30:105376.3;)
 */
public class DataUnitModifyCommunicationProtocol extends DataUnit {

    private final int protocol;

    public DataUnitModifyCommunicationProtocol(int protocol) {
        super(new PnFn((short) 12, (short) 16));
        this.protocol = protocol;
    }

    @Override
    public byte[] pack() {
        // Only the low byte survives, so 30 becomes 0x1E, and 286 also becomes 0x1E.
        return new byte[]{(byte) (protocol & 0xFF)};
    }
}
