/*
 * Assembles a complete frame: the header, the link layer bytes, the user data bytes, a one-byte
 * checksum and the end marker 0x16. header, linkLayer and userDataLayer are not created here. They
 * must be assigned before addDataUnit or pack is called, or those calls throw
 * NullPointerException. The header length is worked out from the other two layers before the
 * header bytes are produced.
 */
package com.cydarex.protocol.capdog.frame;

import com.cydarex.protocol.capdog.CapDogProtocol;
import com.cydarex.protocol.capdog.dataUnit.DataUnit;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataFrame implements CapDogProtocol {
    private static final byte FRAME_END = 0x16;
    protected ByteBuf data;
    protected Header header;
    protected LinkLayer linkLayer;
    protected UserDataLayer userDataLayer;

    protected String frameName;

    public DataFrame() {
        data = Unpooled.buffer();
    }


    public void addDataUnit(DataUnit dataUnit) {
        userDataLayer.addDataUnit(dataUnit);
    }


    @Override
    public byte[] pack() {
        byte[] linkLayerData = linkLayer.pack();
        byte[] userDataLayerData = userDataLayer.pack();
        // The length counts only the link layer and user data bytes, not the header: 7 link bytes
        // plus 5 user bytes gives 12.
        short length = (short) (linkLayerData.length + userDataLayerData.length);
        try {
            // Header rejects lengths above 0x3FFF; pack then prints the stack trace and returns
            // null instead of throwing.
            header.setLength(length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        byte[] headerData = header.pack();

        data.writeBytes(headerData);
        data.writeBytes(linkLayerData);
        data.writeBytes(userDataLayerData);

        // checksum covers the link layer and user data, not the header
        byte totalChecksum = 0;
        for (byte dataByte : linkLayerData) {
            // The byte sum wraps modulo 256: 0x80 + 0x90 gives 0x10.
            totalChecksum += dataByte;
        }
        for (byte dataByte : userDataLayerData) {
            totalChecksum += dataByte;
        }

        data.writeByte(totalChecksum);
        data.writeByte(FRAME_END);

        byte[] packData = NettyByteBufUtil.readByteBufDataOnce(data);
        return packData;
    }

    @Override
    public int unpack(byte[] buf) {
        return 0;
    }
}
