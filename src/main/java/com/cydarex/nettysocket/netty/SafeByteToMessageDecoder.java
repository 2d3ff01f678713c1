/*
 * Rejects inbound data once more than 1024 bytes are buffered, by skipping everything readable and
 * throwing TooLongFrameException. At 1024 bytes or fewer it emits nothing and leaves the bytes in
 * place. With 1025 readable bytes, for example, all of them are skipped before the throw.
 */
package com.cydarex.nettysocket.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.TooLongFrameException;

import java.util.List;

public class SafeByteToMessageDecoder extends ByteToMessageDecoder {
    /**
     * 单条消息最大长度
     */
    private static final int MAX_FRAME_SIZE = 1024;
    @Override
    public void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        int readable = in.readableBytes();
        if(readable > MAX_FRAME_SIZE ){
            in.skipBytes(readable);
            throw new TooLongFrameException("Frame too big!");
        }
    }
}
