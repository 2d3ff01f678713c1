/*
 * Data unit with PnFn 500 and 8 that carries compId and devId, set through setDevId and serialized
 * by pack.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevServicePrice extends DataUnit {

    private long compId;

    private long devId;

    public DataUnitDevServicePrice() {
        super(new PnFn((short) 500, (short) 8));

    }

    /**
     * compId comes first here, although devId is assigned first; ids that are never set are packed
     * as 0.
     */
    public void setDevId(long compId, long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    /**
     * The output is compId's bytes followed by devId's bytes, copied out of the buffer at exactly
     * its readable length.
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
