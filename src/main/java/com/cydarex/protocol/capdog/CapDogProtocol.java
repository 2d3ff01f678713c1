/*
 * Contract shared by frame parts: pack turns a part into bytes and unpack reads bytes in.
 */
package com.cydarex.protocol.capdog;

public interface CapDogProtocol {
    byte[] pack();

    int unpack(byte[] buf);
}
