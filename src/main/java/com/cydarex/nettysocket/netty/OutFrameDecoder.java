/*
 * Decodes one response frame from a byte array outside any Netty pipeline. parseFrame copies the
 * bytes into a buffer. decodeFrame scans for a frame start and cuts out one complete frame.
 * decodeFrameResponse then wraps that frame in a response class chosen by its AFN and unpacks it.
 * Any failure, including too few bytes or an incomplete frame, ends in a null result.
 */
package com.cydarex.nettysocket.netty;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.nettysocket.ProtConst;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0A;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN10;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN00;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN12;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseFrame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

public class OutFrameDecoder {
    /**
     * The minimum number of bytes before scanning starts, and the count below which the scan gives
     * up.
     */
    private static final int BASE_LENGTH = 19;

    public ResponseDataProt1 parseFrame(byte[] requestData) {
        ByteBuf in = Unpooled.copiedBuffer(requestData);
        // Any exception from decoding or unpacking is caught here and becomes a null result.
        try {
            ResponseFrame frame = decodeFrame(in);
            return decodeFrameResponse(frame);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private ResponseFrame decodeFrame(ByteBuf in) {
        ResponseFrame frame = null;
        if (in.readableBytes() >= BASE_LENGTH) {
            while (true) {
                // Marked at each candidate byte so an incomplete frame rewinds to its start byte.
                in.markReaderIndex();
                if (ProtConst.FRAME_START == in.readByte()) {

                    byte[] length = new byte[2];
                    in.readBytes(length);
                    // Equals the 16-bit little-endian value shifted right by two: bytes 0x31 0x00
                    // give 0x31 >>> 2 = 12, so frameLength is 17.
                    int datalLength = ((length[0] & 0xff) >>> 2) | ((length[1] & 0xff) << 6);
                    int frameLength = datalLength + 5;
                    ULog.i("readableBytes:" + in.readableBytes() + "length:" + datalLength);
                    // Too few bytes follow the length field for the whole frame, so the buffer
                    // rewinds to the start byte and null is returned.
                    if (in.readableBytes() < frameLength) {
                        in.resetReaderIndex();
                        return frame;
                    } else {
                        frame = new ResponseFrame();
                        frame.setData(in, frameLength);
                        frame.unpack(null);
                        break;
                    }
                } else if (in.readableBytes() < BASE_LENGTH) {
                    return frame;
                }
            }
        }
        return frame;
    }

    private ResponseDataProt1 decodeFrameResponse(ResponseFrame frame) throws Exception {
        ArrayList<ResponseFrame> mInterruptedFrames = new ArrayList<>();
        // When decodeFrame returned null, this call throws, and parseFrame turns that into null.
        if (frame.getUserLayer().getFIR() != 00) {
            mInterruptedFrames = new ArrayList<>();
        }
        // The single frame becomes a one-item list, the form the response constructors take.
        mInterruptedFrames.add(frame);
        ResponseDataProt1 response = null;
        // Only AFN 0, 10, 13, 16 and 18 are handled; any other value leaves response null, and the
        // method returns null without unpacking.
        switch (frame.getUserLayer().getAFN()) {
            case 0:
                response = new ResponseDataProt1AFN00(mInterruptedFrames);
                break;
            case 10:
                response = new ResponseDataPort1AFN0A(mInterruptedFrames);
                break;
            case 13:
                response = new ResponseDataPort1AFN0D(mInterruptedFrames);
                break;
            case 16:
                response = new ResponseDataPort1AFN10(mInterruptedFrames);
                break;
            case 18:
                response = new ResponseDataProt1AFN12(mInterruptedFrames);
                break;

        }
        if (response != null) {
            response.unpack(null);
        } else {
            return null;
        }
        return response;
    }
}
