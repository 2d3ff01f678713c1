/*
 * Request data unit with PnFn 9/8. pack sends the station id and the device id, in that order,
 * each converted by uint64ToBytes. setDevId supplies both ids and must be called beforehand, or
 * the fields keep their default.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/*
* DevType（A0E2）
* 请求：单点信息
* 响应：返回带设备类型的内容
* P:9
* F:8
* 下行参数：站id|B64,设备ID|B64
* 上行参数：内容|B1，参见下表设备类型 1：变压器；2：表计；3：配电箱；4：开关；
                                          5：公变；6：采集器;7：供电所；8：区域;9：路灯;10：环境
                                          11:电表（直抄）；12：集抄台区；13：孤点设备；14:配电房
* 备注：
* */
public class DataUnitDevDevType  extends DataUnit {

    private long devId;
    private long compId;

    public DataUnitDevDevType() {
        super(new PnFn((short)9,(short)8));
    }

    /**
     * Takes compId first and devId second, so callers must not swap the arguments.
     */
    public void setDevId(long compId,long devId) {
        this.devId = devId;
        this.compId = compId;
    }

    @Override
    public byte[] pack() {
        byte[] arrDevName = ParseUtils.uint64ToBytes(compId);
        byte[] arrDevId = ParseUtils.uint64ToBytes(devId);
        // A new buffer per call; it is drained by readByteBufDataOnce.
        ByteBuf buff = Unpooled.buffer();

        buff.writeBytes(arrDevName);
        buff.writeBytes(arrDevId);

        return NettyByteBufUtil.readByteBufDataOnce(buff);
    }
}
