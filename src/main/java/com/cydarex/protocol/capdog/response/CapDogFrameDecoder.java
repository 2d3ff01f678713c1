/*
 * Turns one received byte array into a parsed response object. parseFrame copies the bytes into a
 * Netty buffer. decodeFrame scans for a start byte, reads a two-byte length and slices out a
 * ResponseFrame. decodeFrameResponse then picks a response class by the frame's function code and
 * unpacks it, and any exception along the way is printed and yields null.
 */
package com.cydarex.protocol.capdog.response;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.nettysocket.ProtConst;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

/**
 * 说明:解析一帧规约数据
 */
public class CapDogFrameDecoder {

    /**
     * Fewest readable bytes needed before scanning starts, and before another scan pass is tried
     * after a non-start byte.
     */
    private static final int BASE_LENGTH = 13;

    private static final int MIN_DATA_LENGTH = 12;

    public CapDogResponseDataProt1 parseFrame(byte[] data) {

        ByteBuf buf = Unpooled.copiedBuffer(data);

        ResponseFrame responseFrame;

        try {
            responseFrame = decodeFrame(buf);
            return decodeFrameResponse(responseFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }


    private ResponseFrame decodeFrame(ByteBuf in)  {

        if (in.readableBytes() < BASE_LENGTH) {
            return null;
        }

        while (true) {
            // Marks the candidate start byte so an incomplete frame can be rewound to it.
            in.markReaderIndex();

            if (in.readByte() == ProtConst.FRAME_START) {

                byte[] lengthBytes = new byte[2];
                in.readBytes(lengthBytes);

                // dataLength adds 5 to the length field, so a length of 20 means 25 more bytes
                // must be readable.
                short length = ParseUtils.byteToShort(lengthBytes, 0);

                int dataLength = length + 5;

                ULog.i("readableBytes:" + in.readableBytes() + "length:" + length);

                // A length below 7 gives a dataLength under 12, and the frame is dropped without
                // rewinding.
                if (dataLength < MIN_DATA_LENGTH) {
                    return null;
                }

                // Judges whether there is a single piece of data
                if (in.readableBytes() < dataLength) {

                    // Rewinds to the start byte, so a later call with more data could re-read the
                    // whole frame from the beginning.
                    in.resetReaderIndex();
                    return null;
                }

                ResponseFrame frame = new ResponseFrame();

                // Copies the dataLength bytes that follow the length field into the frame and
                // advances the reader past them.
                frame.setData(in, dataLength);

                frame.unpack(null);

                return frame;
            }

            // The non-start byte is already consumed, so scanning continues one byte later while
            // at least 13 bytes remain.
            if (in.readableBytes() < BASE_LENGTH) {
                return null;
            }
        }
    }


    private CapDogResponseDataProt1 decodeFrameResponse(ResponseFrame responseFrame) throws Exception {
        CapDogResponseDataProt1 responseDataProt = null;

        ArrayList<ResponseFrame> responseFrameArrayList = new ArrayList<ResponseFrame>();
        responseFrameArrayList.add(responseFrame);

        int afn = responseFrame.getLinkLayer().getAfn();

        // Function codes 0 and 4 share the AFN00 parser, and any other code gives null.
        switch (afn) {
            case 0:
            case 4:
                responseDataProt = new CapDogResponseDataProt1AFN00(responseFrameArrayList);
                break;
            default:
                responseDataProt = null;
                break;
        }

        if (responseDataProt != null) {
            responseDataProt.unpack(null);
            return responseDataProt;
        }

        return null;
    }
}
