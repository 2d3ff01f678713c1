/*
 * Data unit on PnFn(1, 8) that packs compId and then devId, each converted by
 * ParseUtils.uint64ToBytes, once setDevId has supplied them.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevID extends DataUnit {

    private long devId;
    private long compId;
    public DataUnitDevID() {
        super(new PnFn((short) 1,(short)8));
    }
    /**
     * Both values are replaced together; the first argument is compId and the second is devId, and
     * without a call both are 0.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * Concatenates the two encodings through a heap ByteBuf, compId first, and returns a new array
     * sized to readableBytes after both writes.
     */
    @Override
    public byte[] pack() {
        byte[] compIdData = ParseUtils.uint64ToBytes(compId);
        byte[] dataIdData = ParseUtils.uint64ToBytes(devId);
        ByteBuf conBuf = Unpooled.buffer();
        conBuf.writeBytes(compIdData);
        conBuf.writeBytes(dataIdData);
        byte[] data = new byte[conBuf.readableBytes()];
        conBuf.readBytes(data);
        return data;
    }
}
