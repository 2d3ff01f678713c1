/*
 * Assembles an outgoing power09 frame. It packs the link and user-data layers and writes their
 * combined length into the header. It then emits four 0xfe bytes, the header, the link layer, the
 * user data, a one-byte checksum and the end byte 0x16. header, linkLayer and userDataLayer have
 * to be set before pack.
 */
package com.cydarex.protocol.power09.frame;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataFrame implements SEMProtocol {
    private static final byte FRAME_END = 0x16;


    protected String frameName;

    protected Header header;
    protected LinkLayer linkLayer;
    protected UserDataLayer userDataLayer;

    protected ByteBuf data = Unpooled.buffer();

    @Override
    public byte[] pack() {

        byte[] linkLayerData = linkLayer.pack();
        byte[] userDataLayerData = userDataLayer.pack();
        // Header.pack keeps only the low byte of this length, so a combined length of 300 is sent
        // as 44.
        short linkLayerAndUserDataLayerDataLen = (short) (linkLayerData.length + userDataLayerData.length);

        try {
            header.setLength(linkLayerAndUserDataLayerDataLen);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        byte[] headerData = header.pack();

        // The four 0xfe preamble bytes come before the header and are left out of the checksum.
        data.writeByte((char) 0xfe);
        data.writeByte((char) 0xfe);
        data.writeByte((char) 0xfe);
        data.writeByte((char) 0xfe);

        data.writeBytes(headerData);
        data.writeBytes(linkLayerData);
        data.writeBytes(userDataLayerData);

        // The checksum is the byte sum of header, link layer and user data, wrapping modulo 256;
        // bytes summing to 0x1A3 give 0xA3.
        byte checkCrc = 0;

        for (byte b : linkLayerData
        ) {
            checkCrc += b;
        }

        for (byte b : userDataLayerData
        ) {
            checkCrc += b;
        }

        for (byte b : headerData
        ) {
            checkCrc += b;
        }

        data.writeByte(checkCrc);
        data.writeByte(FRAME_END);

        byte[] rt = NettyByteBufUtil.readByteBufDataOnce(data);

        return rt;
    }

    @Override
    public int unpack(byte[] data) {
        return 0;
    }
}
