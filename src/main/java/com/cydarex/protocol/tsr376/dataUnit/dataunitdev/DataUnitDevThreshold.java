/*
 * Data unit with PnFn 73 and 8 that carries compId and devId; setDevId stores them and pack
 * serializes them in that order.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevThreshold extends DataUnit {

    private long compId;

    private long devId;

    public DataUnitDevThreshold() {
        super(new PnFn((short) 73, (short) 8));
    }

    /**
     * Takes compId first; ids that were never set are packed as 0.
     */
    public void setDevId(long compId, long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    /**
     * compId's bytes precede devId's bytes, and the result holds exactly the buffer's readable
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
