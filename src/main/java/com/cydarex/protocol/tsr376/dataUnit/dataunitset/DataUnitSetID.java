/*
 * Settings data unit with PnFn pn 1, fn 7. Its pack() ignores the superclass pack() and the
 * inherited buffer, and returns compId then setId, each encoded by ParseUtils.uint64ToBytes, from
 * a fresh Netty buffer.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitset;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * @Des 产商标识、设备型号、设备ID、软件版本号
 */
public class DataUnitSetID extends DataUnit
{
    private long compId;
    private long setId;
    public DataUnitSetID() {
        super(new PnFn((short) 1, (short) 7));
    }
    /**
     * Call before pack(), or both ids pack as 0; compId is the first argument even though it is
     * assigned second.
     */
    public void setTranId(long compId,long setId){
        this.setId = setId;
        this.compId = compId;
    }
    @Override
    public byte[] pack() {
        byte[] compId = ParseUtils.uint64ToBytes(this.compId);
        byte[] setId = ParseUtils.uint64ToBytes(this.setId);
        // A new unpooled buffer is built on each call, so repeated pack() calls return the same
        // bytes and never touch dataBuff.
        ByteBuf buf = Unpooled.buffer();
        buf.writeBytes(compId);
        buf.writeBytes(setId);
        byte[] resultbuff = new byte[buf.readableBytes()];
        buf.readBytes(resultbuff);
        return resultbuff;
    }
}
