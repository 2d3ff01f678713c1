/*
 * Emits raw byte arrays. Once at least 4 bytes are buffered, it copies everything readable into
 * one array and passes that array on.
 */
package com.cydarex.nettysocket.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class MyObjDecoder extends ByteToMessageDecoder {

    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        if (in.readableBytes() >= 4) {

            byte[] buffer = new byte[in.readableBytes()];
            int readerIndex = in.readerIndex();
            in.getBytes(readerIndex, buffer, 0, buffer.length);
            out.add(buffer);

            // clear resets both indexes, so the copied bytes are not decoded again. Fewer than 4
            // bytes stay buffered until more arrive.
            in.clear();
        }
    }
}
