/*
 * Decodes frames whose 8-byte header holds a 4-byte start value and then a 4-byte body length.
 * Each frame becomes a ResponseData4406JsonPort, which receives the buffer, the body length and
 * the start value.
 */
package com.cydarex.nettysocket.netty;

import com.cydarex.protocol.tsr376.tsr376Response.ResponseData4406JsonPort;
import com.cydarex.uitils.parse.ParseUtils;
import com.pelvodex.ele.utils.Mlog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.List;

public class Json4406Decoder  extends ByteToMessageDecoder {
    //包头 + 长度
    private final static int BASE_LENGTH = 4 + 4;
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        Mlog.logd("Netty--Receieve","客户端4406接收数据："+ByteBufUtil.hexDump(in));
        if (in.readableBytes() < BASE_LENGTH) {
            return;
        }
        in.markReaderIndex();
        byte [] destBytes = new byte[4];
        in.readBytes(destBytes);
        int startHead = ParseUtils.byteToInt(destBytes, 0);

        byte [] lengthBytes = new byte[4];
        in.readBytes(lengthBytes);
        int length = ParseUtils.byteToInt(lengthBytes, 0);
        // A negative length can never be satisfied, so all buffered bytes are discarded and the
        // error travels up the pipeline.
        if (length < 0) {
            in.skipBytes(in.readableBytes());
            throw new CorruptedFrameException("negative frame length: " + length);
        }
        if (in.readableBytes() < length) {
            // Rewinding to the mark makes the next call reread both header fields once the whole
            // body has arrived.
            in.resetReaderIndex();
            return;
        }
        ResponseData4406JsonPort response4406 = new ResponseData4406JsonPort();
        response4406.setData(in,length,startHead);
        response4406.unpack(null);
        out.add(response4406);
    }
}
