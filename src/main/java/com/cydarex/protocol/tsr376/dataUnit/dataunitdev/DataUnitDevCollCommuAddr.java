/*
 * Supplies the parameter for the unit at Pn 17, F8: the company id bytes followed by the device id
 * bytes, both from uint64ToBytes. setDevId fills both ids, and pack only reads them and leaves the
 * object unchanged, so pack can be called again.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 设备数据单元F8(Pn=17)
 *
 * 集中器通信地址
 * Par：公司id、设备id
 */
public class DataUnitDevCollCommuAddr extends DataUnit {

    private long compId;
    private long devId;

    /**
     * F8(Pn=17)
     */
    public DataUnitDevCollCommuAddr() {
        super(new PnFn((short) 17, (short) 8));
    }

    public void setDevId(long compId, long devId) {
        this.devId = devId;
        this.compId = compId;
    }


    @Override
    public byte[] pack() {
        // The company bytes come before the device bytes in the result.
        byte[] compArray = ParseUtils.uint64ToBytes(compId);
        byte[] devArray = ParseUtils.uint64ToBytes(devId);
        ByteBuf parBuf = Unpooled.buffer();
        parBuf.writeBytes(compArray);
        parBuf.writeBytes(devArray);
        byte[] parArray = new byte[parBuf.readableBytes()];
        parBuf.readBytes(parArray);
        return parArray;
    }


}
