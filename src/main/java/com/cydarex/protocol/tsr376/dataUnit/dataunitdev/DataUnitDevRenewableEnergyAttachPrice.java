/*
 * Data unit with PnFn 49 and 8 whose payload is two ids: setDevId stores them and pack serializes
 * them.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevRenewableEnergyAttachPrice extends DataUnit {

    private long compId;

    private long devId;

    public DataUnitDevRenewableEnergyAttachPrice() {
        super(new PnFn((short) 49, (short) 8));

    }

    /**
     * The parameters take compId first. Call this before pack, because fields that were never set
     * stay 0 and are packed as 0.
     */
    public void setDevId(long compId, long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    /**
     * Writes compId's bytes and then devId's bytes into a growable buffer, then copies out exactly
     * the readable bytes, so the array length is the sum of both encodings.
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
