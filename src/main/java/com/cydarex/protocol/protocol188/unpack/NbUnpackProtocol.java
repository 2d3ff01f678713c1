package com.cydarex.protocol.protocol188.unpack;

public interface NbUnpackProtocol {

    public int unpack(byte[] buf, int offset);

}
