/*
 * Data unit on PnFn(306, 8) whose pack result is the ParseUtils encoding of compId followed by
 * that of devId, set through setDevId.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevOnOffDataReadDay extends DataUnit {
    private long devId;
    private long compId;
    public DataUnitDevOnOffDataReadDay() {
        super(new PnFn((short) 306,(short)8));
    }
    /**
     * The first argument becomes compId and the second becomes devId; both start at 0, so packing
     * before this call encodes zeros.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * The order of the two writes fixes the layout, compId then devId; the array is sized from
     * readableBytes, so it holds both encodings with nothing extra.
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
