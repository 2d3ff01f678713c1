/*
 * Carries a fixed command value and an address. pack encodes the command as one 2-byte big-endian
 * word, and the address is reported as the start address.
 */
package com.cydarex.protocol.vrf.data;

import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class VrfControllerDataUnit implements VrfDataProtocol {
    private final int cmd;
    private final int address;

    public VrfControllerDataUnit(int cmd, int address) {
        this.cmd = cmd;
        this.address = address;
    }

    @Override
    public int getStartCmdAddress() {
        return address;
    }

    @Override
    public byte[] pack() {
        ByteBuf buffer = Unpooled.buffer();
        // Keeps the low 16 bits of cmd, so 0x1234 packs as bytes 0x12 and 0x34.
        buffer.writeShort(cmd);
        return NettyByteBufUtil.readByteBufDataOnce(buffer);
    }

    @Override
    public int unpack(byte[] unPackBuf, int startPos) {
        // Reads nothing and reports 0 bytes consumed.
        return 0;
    }
}
