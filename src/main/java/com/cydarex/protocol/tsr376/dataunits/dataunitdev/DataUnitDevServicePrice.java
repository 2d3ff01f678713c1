/*
 * Device data unit for PnFn 500 and 8 that carries a company id and a device id, set together and
 * then packed as its body.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 服务价格
 */
public class DataUnitDevServicePrice extends DataUnit {

    private long compId;
    private long devId;

    public DataUnitDevServicePrice() {
        super(new PnFn((short) 500,(short)8));
    }

    /**
     * Must precede pack, since unset ids stay zero and would be packed as zeros.
     */
    public void setDevId(long compId, long devId) {
        this.compId = compId;
        this.devId = devId;
    }

    @Override
    public byte[] pack() {
        byte[] compIdData = ParseUtils.uint64ToBytes(compId);
        byte[] devIdData = ParseUtils.uint64ToBytes(devId);
        // Company id goes in before device id; swapping these writes would change the byte layout
        // that is sent.
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeBytes(compIdData);
        byteBuf.writeBytes(devIdData);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }
}
