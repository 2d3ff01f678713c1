/*
 * Drains a ByteBuf into a new array and releases it even if reading fails; null or unreadable
 * buffers give an empty array and are not released.
 */
package com.cydarex.uitils.netty;

import io.netty.buffer.ByteBuf;

public class NettyByteBufUtil {
    public static byte[] readByteBufDataOnce(ByteBuf buf) {
        if (buf == null||!buf.isReadable()) {
            return new byte[0];
        }
        byte[] returnBytes = new byte[buf.readableBytes()];
        try {
            buf.readBytes(returnBytes);
        } finally {
            buf.release();
        }
        return returnBytes;
    }
}
