/*
 * Builds a data unit keyed by PnFn (1, 4) that serializes compId followed by tranId into one byte
 * array.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilstransit;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 变压器id
 */

public class DataUnitTranID extends DataUnit {

    private long compId;
    private long tranId;

    public DataUnitTranID() {
        super(new PnFn((short) 1, (short) 4));
    }

    /**
     * Parameters arrive as (compId, tranId), and the assignment order does not matter. Calling
     * this before pack avoids packing the default zeros.
     */
    public void setTranId(long compId, long tranId) {
        this.tranId = tranId;
        this.compId = compId;
    }

    /**
     * ParseUtils.uint64ToBytes converts each id, and the bytes are written into a new unpooled
     * buffer with compId's before tranId's. NettyByteBufUtil.readByteBufDataOnce returns the
     * buffer's contents, so the write order sets the layout.
     */
    @Override
    public byte[] pack() {

        byte[] compIdBytes = ParseUtils.uint64ToBytes(compId);
        byte[] tranIdBytes = ParseUtils.uint64ToBytes(tranId);
        ByteBuf tranIdBuf = Unpooled.buffer();
        tranIdBuf.writeBytes(compIdBytes);
        tranIdBuf.writeBytes(tranIdBytes);
        return NettyByteBufUtil.readByteBufDataOnce(tranIdBuf);
    }
}
