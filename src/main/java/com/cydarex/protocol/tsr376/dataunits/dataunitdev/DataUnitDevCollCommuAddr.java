/*
 * Request data unit with PnFn 17/8. Its body is two ids, compId then devId, each converted by
 * uint64ToBytes and written to a buffer made for that call.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/*
* CollCommuAddr（4018）
* 请求：单点信息
* 响应：采集器通信地址
* P:17
* F:8
* 下行参数：站id|B64,设备ID|B64
* 上行参数：设备通讯地址1|B64,设备通讯地址2|B64,设备通讯地址3|B64,设备通讯地址3|B64,
* 备注：三个备份通道
*
* */
public class DataUnitDevCollCommuAddr  extends DataUnit {

    private long devId;
    private long compId;

    public DataUnitDevCollCommuAddr() {
        super(new PnFn((short)17,(short)8));
    }

    /**
     * Fills the ids that pack reads. Without this call both keep their default.
     */
    public void setDevId(long compId,long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        byte[] arrDevName = ParseUtils.uint64ToBytes(compId);
        byte[] arrDevId = ParseUtils.uint64ToBytes(devId);
        // A fresh buffer per call means pack can run again without earlier bytes carrying over.
        ByteBuf buff = Unpooled.buffer();

        buff.writeBytes(arrDevName);
        buff.writeBytes(arrDevId);

        return NettyByteBufUtil.readByteBufDataOnce(buff);
    }
}
