/*
 * Builds the 6-byte frame header: start code 0x68, the two length bytes written twice, then 0x68
 * again. setLength must be called before pack, or the length written is 0.
 */
package com.cydarex.protocol.capdog.frame;

import com.cydarex.protocol.capdog.CapDogProtocol;
import com.cydarex.uitils.parse.ParseUtils;

public class Header implements CapDogProtocol {
    static final byte START_CODE = (byte) 0x68;
    static final short LENGTH_MAX = (short) 0x3FFF;

    private byte[] dataBuf;

    short length;

    public Header() {
        dataBuf = new byte[6];
    }

    public short getLength() {
        return length;
    }

    public void setLength(short length) throws Exception {
        // Lengths up to 0x3FFF, 16383, are accepted; 0x4000 throws.
        if (length > LENGTH_MAX)
            throw new Exception("帧长度超出最大值");

        this.length = length;
    }

    private void fill() {
        dataBuf[0] = START_CODE;
        dataBuf[5] = START_CODE;

        // length is written twice
        byte[] ByteLength = ParseUtils.wordToBytes(length);
        dataBuf[1] = ByteLength[0];
        dataBuf[2] = ByteLength[1];
        dataBuf[3] = ByteLength[0];
        dataBuf[4] = ByteLength[1];
    }

    @Override
    public byte[] pack() {
        fill();
        // Returns the internal array itself, so a caller that holds on to it will see the bytes
        // change on the next pack.
        return dataBuf;
    }

    @Override
    public int unpack(byte[] buf) {
        return 0;
    }
}
