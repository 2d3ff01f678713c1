/*
 * Encodes and decodes the 4-byte control field. Bit 7 is set when the message is not from the
 * master, bit 6 is set when communication is not normal, and the low six bits hold the command.
 * pack and unpack use the same inverted sense, so flags survive a round trip.
 */
package com.cydarex.protocol.protocol188;

import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class ControllerData implements NbProtocol {

    /** 信号方向 D7 */
    private boolean fromMaster;
    /** 是否正常应答 D6*/
    private boolean communicationNormal;
    /** 控制码 D5— D0*/
    private byte command;

    @Override
    public byte[] pack() {
        ByteBuf byteBuf = Unpooled.buffer();
        byte data = 0;
        // Bits mark the false case, so a master request with normal status packs command 0x04 as
        // 04 00 00 00.
        if (!fromMaster){
            data |= 0x80;
        }

        if (!communicationNormal){
            data |= 0x40;
        }

        // command is ORed in unmasked, so it must fit in six bits to leave the flag bits intact.
        data |= command;
        byteBuf.writeByte(data);

        // 为了凑够4个字节发送
        byteBuf.writeByte(0);
        byteBuf.writeByte(0);
        byteBuf.writeByte(0);

        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

    @Override
    public int unpack(byte[] buf, int offset) {
        int cache = offset;
        // Only this byte is decoded; the three padding bytes are skipped through the returned
        // count.
        byte data = buf[cache];
        // Example: 0xC4 gives fromMaster false, communicationNormal false, command 0x04.
        fromMaster = ((data >> 7) & 0x01) == 0;
        communicationNormal = ((data >> 6) & 0x01) == 0;
        command = (byte) (data & 0x3F);
        // 一共占4个字节
        return 4;
    }

    public boolean isFromMaster() {
        return fromMaster;
    }

    public void setFromMaster(boolean fromMaster) {
        this.fromMaster = fromMaster;
    }

    public boolean isCommunicationNormal() {
        return communicationNormal;
    }

    public void setCommunicationNormal(boolean communicationNormal) {
        this.communicationNormal = communicationNormal;
    }

    public byte getCommand() {
        return command;
    }

    public void setCommand(byte command) {
        this.command = command;
    }
}
