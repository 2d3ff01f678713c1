/*
 * Holds a compId and devId pair and packs them, compId first, into the bytes pack returns for the
 * data unit on PnFn (1, 8).
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 *读设备信息（终端ID）
 */
public class DataUnitDevID extends DataUnit {
    private long compId;
    private long devId;

    public DataUnitDevID(){
        super(new PnFn((short) 1,(short) 8));
    }


    /**
     * Call before pack, since unset fields stay at Java's default 0 and are packed as zeros.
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

        // compId's bytes are written first and devId's second, independent of setDevId's argument
        // or assignment order.
        buf.writeBytes(compIdBytes);
        buf.writeBytes(devIdBytes);

        //获取byte字节数组
        byte[] reback_bytes = NettyByteBufUtil.readByteBufDataOnce(buf);
        return reback_bytes;
    }
}
