/*
 * Device data unit for PnFn 49 and 8 whose request body is two ids: setDevId stores them, then
 * pack serializes them.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 可再生能源附加价格
 */
public class DataUnitDevRenewableEnergyAttachPrice extends DataUnit {
    private long compId;
    private long devId;

    public DataUnitDevRenewableEnergyAttachPrice() {
        super(new PnFn((short) 49, (short) 8));
    }

    /**
     * Call before pack; otherwise both ids keep their default of zero and zeros are encoded.
     */
    public void setDevId(long compId, long devId) {
        this.compId = compId;
        this.devId = devId;
    }

    @Override
    public byte[] pack() {
        byte[] compIdData = ParseUtils.uint64ToBytes(compId);
        byte[] devIdData = ParseUtils.uint64ToBytes(devId);
        // The write order, company id first and device id second, fixes the payload layout, and
        // this growable heap buffer needs no preset size.
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeBytes(compIdData);
        byteBuf.writeBytes(devIdData);
        // The helper turns the buffer's readable bytes into the array returned as this unit's
        // data.
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

}
