/*
 * Request data unit with PnFn 62/8. pack writes the station id and then the device id, each
 * converted by uint64ToBytes, into a new buffer.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/*
* ChangeRec（DE9D）
* 请求：单点信息
* 响应：更换记录
* P:62
* F:8
* 下行参数：站id|B64,设备ID|B64
* 上行参数：
* 备注：
* */
public class DataUnitDevChangeRec  extends DataUnit {

    private long devId;
    private long compId;

    public DataUnitDevChangeRec() {
        super(new PnFn((short)62,(short)8));
    }

    /**
     * Call this before pack. The arguments come in the order compId, devId.
     */
    public void setDevId(long compId, long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        // The station id goes first, matching the downlink order in the header.
        byte[] arrDevName = ParseUtils.uint64ToBytes(compId);
        byte[] arrDevId = ParseUtils.uint64ToBytes(devId);
        ByteBuf buff = Unpooled.buffer();

        buff.writeBytes(arrDevName);
        buff.writeBytes(arrDevId);

        return NettyByteBufUtil.readByteBufDataOnce(buff);
    }
}
