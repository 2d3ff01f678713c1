/*
 * Device data unit for PnFn 73 and 8 carrying two ids: setDevId records them and pack emits them
 * in fixed order.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 剩余金额限额阀值
 */
public class DataUnitDevThreshold extends DataUnit {
    private long compId;
    private long devId;

    public DataUnitDevThreshold() {
        super(new PnFn((short) 73,(short)8));
    }

    /**
     * Intended to run before pack, because ids never set remain zero and are packed that way.
     */
    public void setDevId(long compId, long devId) {
        this.compId = compId;
        this.devId = devId;
    }

    @Override
    public byte[] pack() {
        byte[] compIdData = ParseUtils.uint64ToBytes(compId);
        byte[] devIdData = ParseUtils.uint64ToBytes(devId);
        // Writes the company id, then the device id; that sequence is the byte layout pack returns
        // through the helper.
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeBytes(compIdData);
        byteBuf.writeBytes(devIdData);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }
}
