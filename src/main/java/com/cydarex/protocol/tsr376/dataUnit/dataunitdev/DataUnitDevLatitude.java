/*
 * Data unit on PnFn(313, 8) whose payload is compId encoded by ParseUtils followed by devId
 * encoded the same way, both set via setDevId.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevLatitude extends DataUnit {


    private long devId;
    private long compId;
    public DataUnitDevLatitude() {
        super(new PnFn((short) 313,(short)8));
    }
    /**
     * Argument order is compId then devId; fields not set through here are 0 and are still encoded
     * by pack.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * Writing compId before devId fixes the byte layout; the returned array holds exactly the
     * bytes written, as counted by readableBytes.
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
