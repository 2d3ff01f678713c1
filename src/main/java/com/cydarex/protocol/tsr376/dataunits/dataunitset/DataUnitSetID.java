/*
 * Packs a company id followed by a transaction id, each through uint64ToBytes, into a fresh buffer
 * under PnFn 1 and 7.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitset;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

//ID号，即对应的通行中和交易流水号
public class DataUnitSetID extends DataUnit {
    private long compId;
    private long setId;

    public DataUnitSetID() {
        super(new PnFn((short) 1, (short) 7));
    }

    /**
     * Takes the company id first and the transaction id second; both stay 0 if this is not called
     * before pack.
     */
    public void setTranId(long comp, long tran) {
        this.setId = tran;
        this.compId = comp;
    }
    @Override
    public byte[] pack() {
        // Builds its own Unpooled buffer and skips the base pack, so the payload holds only the
        // two ids.
        byte[] compId = ParseUtils.uint64ToBytes(this.compId);
        byte[] setId = ParseUtils.uint64ToBytes(this.setId);
        ByteBuf bb = Unpooled.buffer();
        bb.writeBytes(compId);
        bb.writeBytes(setId);
        return NettyByteBufUtil.readByteBufDataOnce(bb);
    }
}
