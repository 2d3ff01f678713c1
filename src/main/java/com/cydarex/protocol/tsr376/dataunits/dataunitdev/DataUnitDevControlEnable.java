/*
 * Request data unit with PnFn 330/8. pack emits compId then devId, each converted by
 * uint64ToBytes, from a buffer built on each call.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/*
* ControlEnable（C8FF）
* 请求：单点信息
* 响应：报警使能
* P:330
* F:8
* 下行参数：站id|B64,设备ID|B64
* 上行参数：报警使能|B64
* 备注：
* */
public class DataUnitDevControlEnable  extends DataUnit {

    private long devId;
    private long compId;

    public DataUnitDevControlEnable() {
        super(new PnFn((short)330,(short)8));
    }

    /**
     * Must run before pack. Its parameter order is compId first, then devId.
     */
    public void setDevId(long compId ,long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // This order, station then device, is the downlink layout, so swapping the writes changes
        // the request.
        byte[] arrDevName = ParseUtils.uint64ToBytes(compId);
        byte[] arrDevId = ParseUtils.uint64ToBytes(devId);
        ByteBuf buff = Unpooled.buffer();

        buff.writeBytes(arrDevName);
        buff.writeBytes(arrDevId);

        return NettyByteBufUtil.readByteBufDataOnce(buff);
    }
}
