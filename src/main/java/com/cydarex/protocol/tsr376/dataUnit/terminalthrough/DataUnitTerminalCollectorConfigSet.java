/*
 * Builds the payload for changing the concentrator configuration under the same Fn 10 as the
 * query. The payload is a 16-bit word 1 followed by whatever bytes the configuration model packs
 * itself into.
 */
package com.cydarex.protocol.tsr376.dataUnit.terminalthrough;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.terminalconfig.entity.TerminalCollectorConfigModel;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 集中器配置修改DataUnit
 */
public class DataUnitTerminalCollectorConfigSet extends DataUnit {
    private final TerminalCollectorConfigModel configModel;

    public DataUnitTerminalCollectorConfigSet(int pn, TerminalCollectorConfigModel configModel) {
        super(new PnFn((short) pn, (short) 10));
        this.configModel = configModel;
    }

    @Override
    public byte[] pack() {
        ByteBuf buf = Unpooled.buffer();
        buf.writeBytes(ParseUtils.wordToBytes((short) 1));
        // The model alone decides the rest of the layout. A null model passes the constructor but
        // throws here.
        buf.writeBytes(configModel.pack());
        byte[] bs = new byte[buf.readableBytes()];
        buf.readBytes(bs);
        return bs;
    }
}
