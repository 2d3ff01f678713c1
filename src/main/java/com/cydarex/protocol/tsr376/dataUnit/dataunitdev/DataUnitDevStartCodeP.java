/*
 * Data unit with PnFn 65 and 8 that carries compId and devId; setDevId must run before pack
 * serializes them.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevStartCodeP extends DataUnit {

    private long compId;

    private long devId;

    public DataUnitDevStartCodeP() {
        super(new PnFn((short) 65, (short) 8));

    }

    /**
     * Takes compId first. If this is skipped, both fields keep Java's default of 0 and pack
     * encodes zeros.
     */
    public void setDevId(long compId, long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    /**
     * The payload is compId's bytes and then devId's bytes; the array is sized to the buffer's
     * readable bytes after both writes.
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
