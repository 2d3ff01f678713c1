/*
 * Data unit on PnFn(25, 8) that packs compId and devId back to back, compId first, using values
 * stored by setDevId.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevMis extends DataUnit {
    private long devId;
    private long compId;
    public DataUnitDevMis() {
        super(new PnFn((short) 25,(short)8));
    }
    /**
     * The first argument sets compId and the second sets devId; both default to 0 when this is not
     * called.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * Each id is turned into bytes by ParseUtils.uint64ToBytes, both are appended to a heap
     * ByteBuf, and all readable bytes are copied into the result.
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
