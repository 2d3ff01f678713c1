/*
 * Writes each outbound byte array into the output buffer unchanged, after logging the array
 * reference, not its contents.
 */
package com.cydarex.nettysocket.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class MyObjEncoder extends MessageToByteEncoder<byte[]> {

    protected void encode(ChannelHandlerContext ctx, byte[] msg, ByteBuf out) throws Exception {

        System.out.println("IntegerToByteEncoder encode msg is " + msg);
        out.writeBytes(msg);

    }
}
