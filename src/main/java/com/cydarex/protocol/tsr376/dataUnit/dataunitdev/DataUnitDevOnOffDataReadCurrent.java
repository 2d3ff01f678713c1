/*
 * Data unit on PnFn(300, 8) whose pack output is compId's encoding followed by devId's encoding,
 * both stored by setDevId beforehand.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevOnOffDataReadCurrent extends DataUnit {


    private long devId;
    private long compId;
    public DataUnitDevOnOffDataReadCurrent() {
        super(new PnFn((short) 300,(short)8));
    }
    /**
     * The parameter order is compId first, then id for devId; a second call replaces both values,
     * and with no call both are 0.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * Appends compId's bytes and then devId's bytes to a fresh heap ByteBuf, then copies all
     * readableBytes into a new array and returns it.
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
