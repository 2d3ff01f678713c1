/*
 * Builds the valve control data unit. It is the 4-byte identifier and serial prefix from DataUnit
 * followed by one state byte: 0x55 when isOpen is true and 0x99 otherwise, 5 bytes in all.
 */
package com.cydarex.protocol.protocol188.dataunit;

import com.cydarex.protocol.protocol188.NbConstant;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class ControllerDataUnit extends DataUnit {

    /** 定时开关 */
    private boolean isTimed;

    private String timedMinute;

    private String timedHour;

    private boolean isOpen;

    public ControllerDataUnit(){
        // 0xA017 is beyond the short range, so the cast gives a negative short with the same 16
        // bits. The response parser reads the identifier unsigned, so it matches the int constant.
        dataId = (short) NbConstant.NB_CONTROL_DATA_ID;
    }

    @Override
    public byte[] pack() {
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeBytes(super.pack());
        if (isOpen){
            byteBuf.writeByte(0x55);
        }else {
            byteBuf.writeByte(0x99);
        }

        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isTimed() {
        return isTimed;
    }

    public void setTimed(boolean timed) {
        isTimed = timed;
    }

    public String getTimedMinute() {
        return timedMinute;
    }

    public void setTimedMinute(String timedMinute) {
        this.timedMinute = timedMinute;
    }

    public String getTimedHour() {
        return timedHour;
    }

    public void setTimedHour(String timedHour) {
        this.timedHour = timedHour;
    }

    @Override
    public int unpack(byte[] buf, int offset) {
        return 0;
    }
}
