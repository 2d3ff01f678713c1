/*
 * Packs and unpacks a device's base electrical parameters: two 16-bit words, three BCD-coded
 * strings in the A7, A22 and A23 formats of ParseUtils, and one method byte. unpack reads a fixed
 * 11-byte layout and returns that length; pt and ct are boxed and must be set before pack or their
 * getters run, or unboxing throws NullPointerException.
 */
package com.cydarex.terminalconfig.entity;

import com.baseclass.model.BaseProtocolDo;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 缆上设备基本参数
 */
public class TerminalDeviceBaseParameterConfigModel extends BaseProtocolDo {

    private static final long serialVersionUID = 1115551346118004972L;

    private Integer pt;
    private Integer ct;
    private String ratedVoltage;
    private String ratedCurrent;
    private String ratedLoad;
    private int method;

    @Override
    public byte[] pack() {
        ByteBuf b = Unpooled.buffer(6);
        b.writeBytes(ParseUtils.wordToBytes(pt.shortValue()));
        b.writeBytes(ParseUtils.wordToBytes(ct.shortValue()));
        b.writeBytes(ParseUtils.dataToByteA7(ratedVoltage));
        b.writeBytes(ParseUtils.dataToByteA22(ratedCurrent));
        b.writeBytes(ParseUtils.dataToByteA23(ratedLoad));
        b.writeByte(method);
        byte[] bytes = NettyByteBufUtil.readByteBufDataOnce(b);
        return bytes;
    }

    @Override
    public int unpack(byte[] buf, int pos) {
        int returnValue = pos;
        // Layout from pos: words at +0 and +2, voltage in two bytes at +4, current in one byte at
        // +6, load in three bytes at +7, method at +10.
        setPt(ParseUtils.byteToUnsignedShort(buf, pos));
        setCt(ParseUtils.byteToUnsignedShort(buf, pos + 2));
        setRatedVoltage(ParseUtils.bcdToStrA7(buf, pos + 4));
        setRatedCurrent(ParseUtils.bcdToStrA22(buf, pos + 6));
        setRatedLoad(ParseUtils.bcdToStrA23(buf, pos + 7));
        // Stored from a signed byte, so values 0x80 and above become negative.
        setMethod(buf[pos+10]);
        // returnValue equals pos, so the result is always 11.
        return returnValue + 11 - pos;
    }

    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public String getRatedVoltage() {
        return ratedVoltage;
    }

    public void setRatedVoltage(String ratedVoltage) {
        this.ratedVoltage = ratedVoltage;
    }

    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }

    public String getRatedLoad() {
        return ratedLoad;
    }

    public void setRatedLoad(String ratedLoad) {
        this.ratedLoad = ratedLoad;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }
}
