/*
 * Builds the payload for querying a concentrator configuration under Fn 10 at the given point. The
 * payload is a fixed 16-bit value 1 followed by the point number.
 */
package com.cydarex.protocol.tsr376.dataUnit.terminalthrough;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 集中器配置查询DataUnit
 */
public class DataUnitTerminalCollectorConfig extends DataUnit {
    private final int pn;

    public DataUnitTerminalCollectorConfig(int pn) {
        super(new PnFn((short) pn, (short) 10));
        this.pn = pn;
    }

    @Override
    public byte[] pack() {
        ByteBuf buf = Unpooled.buffer();
        // Both values are written low byte first, so pn 3 yields 01 00 03 00. A pn above 65535
        // keeps only its low 16 bits.
        buf.writeShortLE(1);
        buf.writeShortLE(pn);
        byte[] bs = new byte[buf.readableBytes()];
        buf.readBytes(bs);
        return bs;
    }
}
