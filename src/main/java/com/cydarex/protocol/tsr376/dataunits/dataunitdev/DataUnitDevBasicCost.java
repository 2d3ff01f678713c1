/*
 * Request data unit with PnFn 41/8. Its body is the station id followed by the device id, each
 * turned into bytes by uint64ToBytes.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/*
* BasicCost（5162）
* 请求：单点信息
* 响应：居民用户生活用电基本电费单价（非农用供表）
* P:41
* F:8
* 下行参数：站id|B64,设备ID|B64
* 上行参数：
* 备注：
* */
public class DataUnitDevBasicCost  extends DataUnit {

    private long devId;
    private long compId;

    public DataUnitDevBasicCost() {
        super(new PnFn((short)41,(short)8));
    }

    /**
     * Must be called before pack, or both ids keep their default. Note that compId is the first
     * argument.
     */
    public void setDevId(long compId, long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        byte[] arrDevName = ParseUtils.uint64ToBytes(compId);
        byte[] arrDevId = ParseUtils.uint64ToBytes(devId);
        // A new buffer on each call keeps output from earlier pack calls from accumulating.
        ByteBuf buff = Unpooled.buffer();

        buff.writeBytes(arrDevName);
        buff.writeBytes(arrDevId);

        return NettyByteBufUtil.readByteBufDataOnce(buff);
    }
}
