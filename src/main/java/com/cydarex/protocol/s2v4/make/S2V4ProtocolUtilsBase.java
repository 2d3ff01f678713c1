/*
 * Declares the frame-field writers a creator must supply; each writes into the buffer at a start
 * index and returns the number of bytes written, which callers add to their position.
 */
package com.cydarex.protocol.s2v4.make;

import com.cydarex.protocol.s2v4.S2V4ProtocolBase;

import java.util.List;

public abstract class S2V4ProtocolUtilsBase extends S2V4ProtocolBase{

    protected abstract int makeC(byte[] data,int srartPosi, byte controller);

    protected abstract int makeA(byte[] data,int srartPosi, int address);

    protected abstract int makeASDU(byte[] data,int srartPosi,List userData,int acd,int fun);

    protected abstract int makeFrameCS(byte[] buff,int start,int end);

}
