/*
 * Holds a copy of a slice of received bytes, and its length, for a layer to parse later.
 */
package com.cydarex.protocol.capdog.frame;

import java.util.Arrays;

public class DataLayerBase {
    protected byte[] unpackDataBuf;
    protected int length;

    public void setDataBuf(byte[] buf, int offset, int length) {
        // Copying keeps later changes to buf out of the slice; a range that runs past the end of
        // buf is padded with zeros.
        unpackDataBuf = Arrays.copyOfRange(buf, offset, offset + length);
        this.length = length;
    }


    public byte[] getUnpackDataBuf() {
        return unpackDataBuf;
    }


    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
