/*
 * Hot water meter data unit for PnFn 81 and 8 whose body is a company id and a device id, recorded
 * by setDevId and packed in that order.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 热水表
 * 若类型为区域价格，则返回价格所属区域
 */
public class DataUnitDevWarmArea extends DataUnit {
    private long compId;
    private long devId;

    public DataUnitDevWarmArea() {
        super(new PnFn((short) 81, (short) 8));
    }

    /**
     * Call before pack; otherwise both ids stay at zero and are encoded as zeros.
     */
    public void setDevId(long compId, long devId) {
        this.compId = compId;
        this.devId = devId;
    }

    @Override
    public byte[] pack() {
        byte[] compIdData = ParseUtils.uint64ToBytes(compId);
        byte[] devIdData = ParseUtils.uint64ToBytes(devId);
        // A growable buffer collects the two encoded ids, company first, and the helper returns
        // its readable bytes as the array.
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeBytes(compIdData);
        byteBuf.writeBytes(devIdData);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }
}
