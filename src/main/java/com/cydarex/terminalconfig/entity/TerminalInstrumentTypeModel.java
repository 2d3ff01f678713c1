/*
 * Packs and unpacks three 16-bit instrument-type values, small number, big number and device data
 * property, in that order as a fixed 6-byte block. unpack reads them as unsigned shorts at pos,
 * pos+2 and pos+4 and always returns 6. The three *Pos fields are touched only through their own
 * accessors; pack and unpack neither read nor write them.
 */
package com.cydarex.terminalconfig.entity;

import com.baseclass.model.BaseProtocolDo;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 终端仪表类型参数
 */
public class TerminalInstrumentTypeModel extends BaseProtocolDo {

    private static final long serialVersionUID = 1115551346118004972L;

    private Integer smallNumber;
    private int smallNumberPos;
    private Integer bigNumber;
    private int bigNumberPos;
    private Integer deviceDataProperty;
    private int deviceDataPropertyPos;

    @Override
    public byte[] pack() {
        ByteBuf b = Unpooled.buffer(6);
        // The three value fields are boxed, so each must be set before pack or its getter, or
        // unboxing throws NullPointerException; shortValue keeps only the low 16 bits, so 70000
        // would go out as 4464.
        b.writeBytes(ParseUtils.wordToBytes(smallNumber.shortValue()));
        b.writeBytes(ParseUtils.wordToBytes(bigNumber.shortValue()));
        b.writeBytes(ParseUtils.wordToBytes(deviceDataProperty.shortValue()));
        byte[] bytes = NettyByteBufUtil.readByteBufDataOnce(b);
        return bytes;
    }

    @Override
    public int unpack(byte[] buf, int pos) {
        int returnValue = pos;
        int startPos = pos;
        setSmallNumber(ParseUtils.byteToUnsignedShort(buf, pos));
        setBigNumber(ParseUtils.byteToUnsignedShort(buf, pos + 2));
        setDeviceDataProperty(ParseUtils.byteToUnsignedShort(buf, pos + 4));
        // returnValue equals startPos, so the sum is always 6.
        return returnValue + 6 - startPos;
    }

    public int getBigNumber() {
        return bigNumber;
    }

    public void setBigNumber(int bigNumber) {
        this.bigNumber = bigNumber;
    }

    public int getBigNumberPos() {
        return bigNumberPos;
    }

    public void setBigNumberPos(int bigNumberPos) {
        this.bigNumberPos = bigNumberPos;
    }

    public int getSmallNumber() {
        return smallNumber;
    }

    public void setSmallNumber(int smallNumber) {
        this.smallNumber = smallNumber;
    }

    public int getSmallNumberPos() {
        return smallNumberPos;
    }

    public void setSmallNumberPos(int smallNumberPos) {
        this.smallNumberPos = smallNumberPos;
    }

    public int getDeviceDataProperty() {
        return deviceDataProperty;
    }

    public void setDeviceDataProperty(int deviceDataProperty) {
        this.deviceDataProperty = deviceDataProperty;
    }

    public int getDeviceDataPropertyPos() {
        return deviceDataPropertyPos;
    }

    public void setDeviceDataPropertyPos(int deviceDataPropertyPos) {
        this.deviceDataPropertyPos = deviceDataPropertyPos;
    }
}
