/*
 * Data unit on PnFn(9, 8) whose payload is the encoding of compId followed by the encoding of
 * devId, both set through setDevId before pack.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevDevType extends DataUnit {

    private long devId;
    private long compId;
    public DataUnitDevDevType() {
        super(new PnFn((short) 9,(short)8));
    }
    /**
     * The first argument goes to compId and the second to devId; if this is never called, both
     * stay 0 and are encoded as zeros.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * Writes compId, then devId, into a growable heap ByteBuf and copies out exactly
     * readableBytes, so the result is the two arrays back to back.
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
