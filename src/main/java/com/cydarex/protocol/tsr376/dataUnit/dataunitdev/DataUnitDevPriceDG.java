/*
 * Data unit on PnFn(97, 8) whose payload is compId encoded by ParseUtils followed by devId encoded
 * the same way, both set by setDevId.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevPriceDG extends DataUnit {


    private long devId;
    private long compId;
    public DataUnitDevPriceDG() {
        super(new PnFn((short) 97,(short)8));
    }
    /**
     * Takes compId first and devId second; both default to 0, and each call overwrites the pair.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * The two encodings are joined in a heap ByteBuf, compId before devId, and copied out whole
     * using readableBytes as the array length.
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
