/*
 * Supplies a do-nothing SEMProtocol implementation for response classes to extend: unpack reports
 * zero bytes, and pack and getId return null.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.FrameId;

public class ResponseDataBase implements SEMProtocol {
    public ResponseDataBase() {
    }

    @Override
    public int unpack(byte[] bfSrc) {
        return 0;
    }

    @Override
    public byte[] pack() {
        return null;
    }

    public FrameId getId() {
        return null;
    }
}
