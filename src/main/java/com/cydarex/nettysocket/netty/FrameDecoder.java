/*
 * Splits the byte stream into 0x68-protocol frames. It skips bytes until it finds a start byte,
 * reads a two-byte length, and emits one ResponseFrame once enough bytes follow; otherwise it
 * rewinds and waits for more data.
 */
package com.cydarex.nettysocket.netty;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.nettysocket.ProtConst;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseFrame;
import com.pelvodex.ele.utils.Mlog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

/**
 * 粘包处理
 * 接收帧
 * 根据 0x68 帧头/长度解码数据
 */
public class FrameDecoder extends ByteToMessageDecoder {
    //可解码的最短数据长度
    private final static int BASE_LENGTH = 19;
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        Mlog.logd("Netty--Receieve","客户端接收数据："+ByteBufUtil.hexDump(in));
        // With fewer than 19 bytes buffered, nothing is consumed until more data arrives.
        if (in.readableBytes() < BASE_LENGTH) {
            return;
        }
        while (true) {
            //标记一下当前的readIndex的位置 防止解粘包出错，进行回滚
            in.markReaderIndex();
            //从开头读完一位
            byte head = in.readByte();
            //第一位等于 FRAME_START 说明为有效包
            if (head == ProtConst.FRAME_START) {
                byte [] length = new byte[2];
                in.readBytes(length);
                //低位在前，高位在后。
                int len = ((length[0]&0xff) >>> 2 )| ((length[1]&0xff) << 6);
                int count = len + 5;
                ULog.i("readableBytes:"+in.readableBytes()+"length:"+ len);
                //接收到完整数据，数据帧完整
                if (in.readableBytes() >= count) {
                    ResponseFrame decoderFrame = new ResponseFrame();
                    //长度应解码数据帧长度
                    decoderFrame.setData(in, count);
                    decoderFrame.unpack(null);
                    out.add(decoderFrame);
                    return;
                } else {
                    //数据帧不完整，不解码，回滚读取指针。解码器将控制消息接收等到出现一个完整的消息。
                    in.resetReaderIndex();
                    return;
                }
            }
            // A non-start byte has already been consumed, so the scan moves one byte per pass and
            // stops once fewer than 19 remain.
            if (in.readableBytes() < BASE_LENGTH) {
                return;
            }
        }
    }

}
