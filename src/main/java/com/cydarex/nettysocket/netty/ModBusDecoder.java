/*
 * Decodes Modbus controller replies into raw byte arrays. Each pass reads an address byte and a
 * function code. Codes 3, 5 and 0x10 decide the frame length, a code plus 0x80 marks a 5-byte
 * exception reply, and any other pair of bytes is consumed without output. A complete frame is
 * copied from the address byte onward and then skipped, while an incomplete one rewinds to the
 * mark so the next call starts again from the address.
 */
package com.cydarex.nettysocket.netty;

import com.cydarex.nettysocket.ProtConst;
import com.pelvodex.ele.utils.Mlog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class ModBusDecoder extends ByteToMessageDecoder {
    /**
     * Smallest frame read: address, code and at least three more bytes; this is also the full size
     * of an exception reply.
     */
    private final static int BASE_LENGTH = 5;
    /**
     * Bytes that must follow the address and code before an exception reply is complete.
     */
    private static final int ERROR_BASE_LENGTH = 3;

    //控制器接收
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        Mlog.logd("客户端接收数据：", ByteBufUtil.hexDump(in));
        if (in.readableBytes() < BASE_LENGTH) {
            return;
        }
        while (true) {
            //防止解粘包出错，进行回滚
            in.markReaderIndex();
            //首位地址 0x
            byte bytetter = in.readByte();
            //从Modbus的协议中，可知在功能码之前会加上设备的地址号
            //从开头读取一位
            byte head = in.readByte();
            Boolean isStart = false;
            //第二位为功能码
            for (int i = 0; i < ProtConst.FRAME_START_LIST.length; i++) {
                // Masking with 0xFF compares the code as unsigned, matching the non-negative
                // values in the list.
                if ((head & 0xFF) == ProtConst.FRAME_START_LIST[i]) {
                    isStart = true;
                    break;
                }
            }
            //第二位为可识别的功能码说明为有效包
            if (isStart) {
                // The switch uses the signed byte, which still matches because all three case
                // values are below 0x80.
                switch (head)
                {
                    case 3:
                        //| 地址码 | 功能码 | 数据长度 | 数据 | CRC校验 |
                        byte [] length1 = new byte[1];
                        in.readBytes(length1);
                        // Frame length is the byte count plus address, code, count and two CRC
                        // bytes: a count of 4 needs 6 bytes after the count byte and yields a
                        // 9-byte frame.
                        int len = length1[0] & 0xFF;
                        int count1 = len + 2 + 3;
                        //接收到完整数据，数据帧完整
                        if (in.readableBytes() >= len + 2) {
                            byte[] decoderControlFrame = new byte[count1];
                            // Resetting to the mark puts the index on the address byte, so
                            // getBytes copies the whole frame without moving the index and
                            // skipBytes then consumes it.
                            in.resetReaderIndex();
                            in.getBytes(in.readerIndex(), decoderControlFrame, 0, count1);
                            out.add(decoderControlFrame);
                            //当前指针跳到有效帧后的指针位置
                            in.skipBytes(count1);
                        } else {
                            //数据帧不完整，不解码，回滚读取指针。解码器将控制消息接收等到出现一个完整的消息。
                            //重置读取指针的位置，等待继续读取下一个数据包的数据
                            in.readableBytes();
                            in.resetReaderIndex();
                        }
                        return;
                    case ProtConst.AFN_CONTROL:
                        // 8 设备地址1byte 功能码1byte  线圈地址2byte 数据2byte CRC校验2byte
                        int count2 = 8;
                        //接收到完整数据，数据帧完整
                        if (in.readableBytes() >= count2 - 2) {
                            // Address and code are already read, so 6 more bytes complete the
                            // 8-byte frame.
                            byte[] decoderControlFrame = new byte[count2];
                            in.resetReaderIndex();
                            in.getBytes(in.readerIndex(), decoderControlFrame, 0, count2);
                            out.add(decoderControlFrame);
                            //当前指针跳到有效帧后的指针位置
                            in.skipBytes(count2);
                        } else {
                            //数据帧不完整，不解码，回滚读取指针。解码器将控制消息接收等到出现一个完整的消息。
                            //重置读取指针的位置，等待继续读取下一个数据包的数据
                            in.readableBytes();
                            in.resetReaderIndex();
                        }
                        return;
                    case ProtConst.AFN_DATA_TRANSPORT:
                        // 9 + n：设备地址1 功能码1 起始地址2 寄存器数量2 字节数1 寄存器数据n CRC校验码2
                        byte [] head5 = new byte[5];
                        // If too few bytes remain for the five header fields, the index rewinds to
                        // the address byte before anything past the code is read.
                        if (in.readableBytes() < head5.length) {
                            in.resetReaderIndex();
                            return;
                        }
                        in.readBytes(head5);
                        int datacount = head5[4] & 0xFF;
                        // With a byte count of 4, the remainder is 6 bytes and the copied frame is
                        // 13 bytes: the 7 header bytes plus data and CRC.
                        int count11 =  2 + datacount;
                        //接收到完整数据，数据帧完整
                        if (in.readableBytes() >= count11) {
                            byte[] decoderControlFrame = new byte[count11+7];
                            in.resetReaderIndex();
                            in.getBytes(in.readerIndex(), decoderControlFrame, 0, count11+7);
                            out.add(decoderControlFrame);
                            //当前指针跳到有效帧后的指针位置
                            in.skipBytes(count11+7);
                        } else {
                            //数据帧不完整，不解码，回滚读取指针。解码器将控制消息接收等到出现一个完整的消息。
                            //重置读取指针的位置，等待继续读取下一个数据包的数据
                            in.readableBytes();
                            in.resetReaderIndex();
                        }
                        return;
                }
                return;
            }
            if (!isStart) {
                //异常应答：功能码 + 0x80
                for (int i = 0; i < ProtConst.FRAME_START_LIST.length; i++) {
                    // An exception reply carries the code plus 0x80, e.g. 0x83. It forms a 5-byte
                    // frame once at least 3 bytes follow the code. With fewer, the reader index
                    // is rewound and nothing is output.
                    if ((head & 0xFF)  == (ProtConst.FRAME_START_LIST[i]+0x80) ) {
                        if(in.readableBytes() >= ERROR_BASE_LENGTH){
                            byte[] decoderControlFrame = new byte[BASE_LENGTH];
                            in.resetReaderIndex();
                            in.getBytes(in.readerIndex(), decoderControlFrame, 0, BASE_LENGTH);
                            out.add(decoderControlFrame);
                            //当前指针跳到有效帧后的指针位置
                            in.skipBytes(BASE_LENGTH);
                        } else {
                            in.resetReaderIndex();
                        }
                            //数据帧不完整，不解码，回滚读取指针。解码器将控制消息接收等到出现一个完整的消息。
                            return;
                    }
                }
            }
            // Each pass that matches nothing consumes both bytes it read, so the scan moves two
            // bytes at a time until fewer than 5 remain.
            if (in.readableBytes() < BASE_LENGTH) {
                return;
            }
        }

    }


}
