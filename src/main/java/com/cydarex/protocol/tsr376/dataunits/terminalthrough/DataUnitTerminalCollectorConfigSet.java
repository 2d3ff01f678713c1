/*
 * Packs an FN=10 data unit for a point. pack() writes a 16-bit word of value 1, then appends
 * whatever configModel.pack() returns. The pn goes only into the PnFn passed to the parent.
 */
package com.cydarex.protocol.tsr376.dataunits.terminalthrough;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.terminalconfig.entity.TerminalCollectorConfigModel;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 终端集中器唯一性代码 FN=10
 */
public class DataUnitTerminalCollectorConfigSet extends DataUnit {

    private final TerminalCollectorConfigModel configModel;

    public DataUnitTerminalCollectorConfigSet(int pn, TerminalCollectorConfigModel configModel) {
        super(new PnFn((short) pn, (short) 10));
        this.configModel = configModel;
    }

    @Override
    public byte[] pack() {
        ByteBuf buff = Unpooled.buffer();
        buff.writeBytes(ParseUtils.wordToBytes((short) 1));
        // configModel must be set before pack() runs, and its bytes are appended unchanged after
        // the leading word.
        buff.writeBytes(configModel.pack());
        return NettyByteBufUtil.readByteBufDataOnce(buff);

    }
}
