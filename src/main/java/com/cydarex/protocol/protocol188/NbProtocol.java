/*
 * pack encodes to bytes; unpack decodes at offset, returning a byte count.
 */
package com.cydarex.protocol.protocol188;

public interface NbProtocol {

    public byte[] pack();

    public int unpack(byte[] buf, int offset);

}
