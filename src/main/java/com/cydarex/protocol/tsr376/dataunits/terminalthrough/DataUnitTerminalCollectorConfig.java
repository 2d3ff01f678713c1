/*
 * Builds the FN=10 data unit for point pn, whose pack() writes two little-endian 16-bit values: a
 * count of 1, then pn.
 */
package com.cydarex.protocol.tsr376.dataunits.terminalthrough;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 终端管理配置 FN=10
 */
public class DataUnitTerminalCollectorConfig extends DataUnit {

    private final int pn;

    public DataUnitTerminalCollectorConfig(int pn) {
        super(new PnFn((short) pn, (short) 10));
        this.pn = pn;
    }

    @Override
    public byte[] pack() {
        ByteBuf buff = Unpooled.buffer();
        buff.writeShortLE(1);
        // Only the low 16 bits of pn are written, so pn=3 gives 03 00 and the full payload is 01
        // 00 03 00.
        buff.writeShortLE(this.pn);
        return NettyByteBufUtil.readByteBufDataOnce(buff);

    }
}
