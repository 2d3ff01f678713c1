/*
 * Data unit on PnFn(33, 8) whose pack result is compId's bytes followed by devId's bytes, with
 * both values set by one setDevId call.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitDevKWState extends DataUnit {

    private long devId;
    private long compId;
    public DataUnitDevKWState() {
        super(new PnFn((short) 33,(short)8));
    }
    /**
     * Takes compId first and devId second; calling it again overwrites both, and skipping it
     * leaves both at 0.
     */
    public void setDevId(long compId,long id) {
        this.devId =id;
        this.compId = compId;
    }

    /**
     * The buffer grows as needed, and reading readableBytes bytes copies out exactly the compId
     * encoding followed by the devId encoding.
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
