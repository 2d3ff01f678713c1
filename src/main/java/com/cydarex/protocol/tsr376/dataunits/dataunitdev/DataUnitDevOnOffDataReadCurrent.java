/*
 * Holds a compId and devId pair and packs them, compId first, into the bytes pack returns for the
 * data unit built on PnFn (300, 8).
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 极限时间点开关阀清零读电量（实时）
 */
public class DataUnitDevOnOffDataReadCurrent extends DataUnit {
    private long compId;
    private long devId;

    public DataUnitDevOnOffDataReadCurrent(){
        super(new PnFn((short) 300,(short) 8));
    }


    /**
     * Call before pack; otherwise both fields keep Java's default 0 and pack encodes zeros for
     * them.
     */
    public void setDevId(long compId,long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        byte[] compIdBytes = ParseUtils.uint64ToBytes(compId);
        byte[] devIdBytes = ParseUtils.uint64ToBytes(devId);

        //创建数据缓冲区
        ByteBuf buf = Unpooled.buffer();

        // compId's bytes always come before devId's, whatever order setDevId takes or assigns its
        // arguments in.
        buf.writeBytes(compIdBytes);
        buf.writeBytes(devIdBytes);

        //获取byte字节数组
        byte[] reback_bytes = NettyByteBufUtil.readByteBufDataOnce(buf);
        return reback_bytes;
    }
}
