/*
 * Device data unit for PnFn 65 and 8 whose body is a company id followed by a device id, stored by
 * setDevId and written by pack.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 拉合闸（0~3）
 */
public class DataUnitDevStartCodeP extends DataUnit {

    private long compId;
    private long devId;

    public DataUnitDevStartCodeP(){
        super(new PnFn((short) 65,(short)8));
    }

    /**
     * Set both ids before packing; fields left unset are packed as their default zero.
     */
    public void setDevId(long compId, long devId) {
        this.compId = compId;
        this.devId = devId;
    }

    @Override
    public byte[] pack() {
        byte[] compIdData = ParseUtils.uint64ToBytes(compId);
        byte[] devIdData = ParseUtils.uint64ToBytes(devId);
        // The buffer grows as needed, and the order of the two writes below defines where each id
        // sits in the output.
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeBytes(compIdData);
        byteBuf.writeBytes(devIdData);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

}
