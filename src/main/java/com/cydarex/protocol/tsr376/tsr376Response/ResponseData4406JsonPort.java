/*
 * Holds one JSON-style text reply keyed by its command code. setData copies the raw bytes out of a
 * Netty buffer and unpack decodes them, so setData must be called before unpack.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.FrameId;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ResponseData4406JsonPort extends ResponseDataBase implements SEMProtocol {
    private int length;
    private int cmd;
    private final Map<Integer, String> responseData = new HashMap<>();
    private byte[] dataBuf;

    /**
     * Reads exactly length bytes and advances the buffer's reader index; it fails if fewer bytes
     * are readable.
     */
    public void setData(ByteBuf byteBuf, int length, int cmd) {
        this.length = length;
        this.dataBuf = new byte[length];
        byteBuf.readBytes(dataBuf);
        this.cmd = cmd;
    }

    @Override
    public int unpack(byte[] bfSrc) {
        String result = new String(dataBuf, 0, length - 2, StandardCharsets.UTF_8);
        responseData.put(cmd, result);
        return length;
    }

    public Map<Integer, String> getResponseData() {
        return responseData;
    }

    @Override
    public FrameId getId() {
        FrameId frameId = new FrameId();
        frameId.setType(0);
        return frameId;
    }

    @Override
    public byte[] pack() {
        return null;
    }
}
