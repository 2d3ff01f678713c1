/*
 * Holds the bytes of one received frame after the start byte and length field, and on unpack
 * splits them into a link layer and a user-data layer. setData has to come first, because unpack
 * reads dataBuf and length.
 */
package com.cydarex.protocol.capdog.response;

import com.cydarex.protocol.capdog.CapDogProtocol;
import com.cydarex.protocol.capdog.frame.LinkLayer;
import com.cydarex.protocol.capdog.frame.UserDataLayer;
import com.cydarex.protocol.tsr376.gdw.FrameId;

import io.netty.buffer.ByteBuf;

public class ResponseFrame implements CapDogProtocol {

    protected byte[] dataBuf;
    protected int length;// 除起始字符68 和长度 2个字节之外的其他数据长度
    protected LinkLayer linkLayer;
    protected UserDataLayer userLayer;
    protected FrameId frameId;

    /**
     * Reads exactly len bytes and advances the buffer's reader; if fewer bytes are readable,
     * readBytes throws.
     */
    public void setData(ByteBuf byteBuf, int len) {
        this.length = len;
        this.dataBuf = new byte[length];

        byteBuf.readBytes(dataBuf);
    }


    public FrameId getFrameId() {
        return frameId;
    }


    @Override
    public int unpack(byte[] buf) {
        linkLayer = new LinkLayer();
        userLayer = new UserDataLayer();

        // The link layer is the 7 bytes at offsets 3 to 9.
        linkLayer.setDataBuf(dataBuf, 3, 7);
        linkLayer.unpack(null);

        // User data starts at offset 10 and spans length - 12 bytes, leaving 2 trailing bytes; for
        // a length of 25 it covers offsets 10 to 22.
        userLayer.setDataBuf(dataBuf, 10, length - 12);
        userLayer.unpack(null);
        return 0;
    }


    public UserDataLayer getUserLayer() {
        return userLayer;
    }


    public LinkLayer getLinkLayer() {
        return linkLayer;
    }

    public void setLinkLayer(LinkLayer sysLinkLayer) {
        this.linkLayer = sysLinkLayer;
    }


    @Override
    public byte[] pack() {
        return null;
    }
}
