/*
 * Data unit with PnFn 81 and 8 that carries compId and devId; setDevId stores them and pack
 * serializes them in that order.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevWarmArea extends DataUnit {

    private long compId;

    private long devId;

    public DataUnitDevWarmArea() {
        super(new PnFn((short) 81, (short) 8));

    }

    /**
     * Takes compId first. Call it before pack, or both ids are encoded as 0.
     */
    public void setDevId(long compId, long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    /**
     * Writes compId's bytes and then devId's bytes, and returns exactly the buffer's readable
     * bytes.
     */
    @Override
    public byte[] pack() {
        byte[] bytesCompId = ParseUtils.uint64ToBytes(compId);
        byte[] bytesDevId = ParseUtils.uint64ToBytes(devId);
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeBytes(bytesCompId);
        byteBuf.writeBytes(bytesDevId);
        byte[] bytes = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(bytes);
        return bytes;
    }

}
