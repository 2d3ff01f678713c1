/*
 * Builds a data unit keyed by PnFn (26, 6) that serializes two long identifiers, compId then
 * termId, into one byte array when pack is called.
 */
package com.cydarex.protocol.tsr376.dataunits.datautilsterminal;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 终端信息
 * 终端运行状态
 */

public class DataUnitTerminalRunState extends DataUnit {
    private long compId;
    private long termId;

    public DataUnitTerminalRunState() {
        super(new PnFn((short) 26, (short) 6));
    }

    /**
     * Both values must be supplied here before pack; fields never set keep Java's default of 0 and
     * are packed that way.
     */
    public void setTermId(long compId, long termId) {
        this.compId = compId;
        this.termId = termId;
    }

    /**
     * ParseUtils.uint64ToBytes converts compId and termId separately, and their bytes are written
     * in that order into a new unpooled buffer. NettyByteBufUtil.readByteBufDataOnce returns the
     * buffer's contents as the result. Reordering the writes would change which id comes first in
     * the output.
     */
    @Override
    public byte[] pack() {

        byte[] compIdBytes = ParseUtils.uint64ToBytes(compId);
        byte[] termIdBytes = ParseUtils.uint64ToBytes(termId);
        ByteBuf compIdBuf =  Unpooled.buffer();
        compIdBuf.writeBytes(compIdBytes);
        compIdBuf.writeBytes(termIdBytes);
        return NettyByteBufUtil.readByteBufDataOnce(compIdBuf);
    }
}
