/*
 * Base user-data layer for power09 frames; its pack returns null and its unpack consumes nothing,
 * so DataFrame.pack relies on a subclass overriding pack.
 */
package com.cydarex.protocol.power09.frame;

import com.cydarex.protocol.capdog.frame.DataLayerBase;
import com.cydarex.protocol.tsr376.SEMProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class UserDataLayer extends DataLayerBase implements SEMProtocol {
    protected ByteBuf dataBuf = Unpooled.buffer();

    @Override
    public byte[] pack() {
        return null;
    }

    @Override
    public int unpack(byte[] data) {
        return 0;
    }
}
