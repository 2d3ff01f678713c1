/*
 * Data unit on PnFn(321, 8) whose pack output is the encoding of compId followed by the encoding
 * of devId, both taken from setDevId.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevEventMiddleAccident extends DataUnit {


    private long devId;
    private long compId;
    public DataUnitDevEventMiddleAccident() {
        super(new PnFn((short) 321,(short)8));
    }
    /**
     * The parameter order is (compId, id), the reverse of the field order above; unset fields
     * default to 0 and still get packed.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * compId is written first and devId second; the output length is the sum of both ParseUtils
     * arrays, since readableBytes counts everything written.
     */
    @Override
    public byte[] pack() {
        byte[] compIdData = ParseUtils.uint64ToBytes(compId);
        byte[] dataIdData = ParseUtils.uint64ToBytes(devId);
        ByteBuf conBuf = Unpooled.buffer();
        conBuf.writeBytes(compIdData);
        conBuf.writeBytes(dataIdData);
        byte[] data = new byte[conBuf.readableBytes()];
        conBuf.readBytes(data);
        return data;
    }
}
