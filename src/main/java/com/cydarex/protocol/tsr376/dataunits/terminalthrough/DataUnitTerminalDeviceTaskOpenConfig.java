/*
 * Builds the FN=98 data unit for point pn, and pack() always returns the single byte 0xFF whatever
 * pn is.
 */
package com.cydarex.protocol.tsr376.dataunits.terminalthrough;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 设备任务 FN=98
 */
public class DataUnitTerminalDeviceTaskOpenConfig extends DataUnit {

    private final int pn;

    public DataUnitTerminalDeviceTaskOpenConfig(int pn) {
        // pn is narrowed to short for the PnFn, so values above 32767 wrap to negative.
        super(new PnFn((short) pn, (short) 98));
        this.pn = pn;
    }

    @Override
    public byte[] pack() {
        ByteBuf buff = Unpooled.buffer();
        buff.writeByte(255);
        return NettyByteBufUtil.readByteBufDataOnce(buff);

    }
}
