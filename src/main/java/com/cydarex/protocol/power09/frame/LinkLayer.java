/*
 * Packs the data-identifier part of a frame by adding 0x33 to each byte; unpack reads nothing and
 * reports 0 bytes.
 */
package com.cydarex.protocol.power09.frame;

import com.cydarex.protocol.tsr376.SEMProtocol;

/**
 * 数据域开头的数据标识 DI0..DI3(低字节在前), 发送时每字节加 0x33; 控制命令没有数据标识.
 */
public class LinkLayer implements SEMProtocol {

    private final byte[] dataIdentifier;

    public LinkLayer() {
        this(new byte[0]);
    }

    public LinkLayer(byte[] dataIdentifier) {
        this.dataIdentifier = dataIdentifier;
    }

    /**
     * Bytes wrap on overflow: 0xE0 + 0x33 is 0x113, stored as 0x13. An empty identifier packs to
     * an empty array.
     */
    @Override
    public byte[] pack() {
        byte[] out = new byte[dataIdentifier.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (dataIdentifier[i] + 0x33);
        }
        return out;
    }

    @Override
    public int unpack(byte[] data) {
        return 0;
    }
}
