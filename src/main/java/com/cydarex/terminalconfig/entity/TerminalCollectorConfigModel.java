/*
 * Converts a terminal's collector configuration between fields and a binary frame: pack writes the
 * fields into a growing Netty buffer, and unpack reads them at fixed offsets from the caller's
 * array. Several values share single bytes as bit fields, and both addresses go through the BCD
 * helpers in ParseUtils. The boxed fields pn, port, communicationRate and protocolType must be set
 * before pack or their getters run, since unboxing null throws NullPointerException.
 */
package com.cydarex.terminalconfig.entity;

import com.baseclass.model.BaseProtocolDo;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class TerminalCollectorConfigModel extends BaseProtocolDo {

    private static final long serialVersionUID = 1L;

    /**
     * 通讯地址
     */
    private String communicationAddress;
    /**
     * 通讯密码
     */
    private long communicationPassword;
    /**
     * 终端通讯速率，3 位
     */
    private Integer communicationRate;
    /**
     * 终端端口号
     */
    private Integer port;
    /**
     * 终端规约类型（采集器）
     */
    private Integer protocolType;
    /**
     * 电能总表数
     */
    private int feeCount;
    /**
     * 整数位
     */
    private int intNumber;
    /**
     * 小数位
     */
    private int decimalNumber;
    /**
     * 终端通信口连接采集器地址
     */
    private String collectorAddress;
    /**
     * 大用户个数
     */
    private int userBigNumber;
    /**
     * 小用户个数
     */
    private int userSmallNumber;

    private int deviceNumber;

    private Integer pn;


    @Override
    public byte[] pack() {
        ByteBuf b = Unpooled.buffer();
        b.writeBytes(ParseUtils.shortToBytes((short) deviceNumber));
        b.writeBytes(ParseUtils.shortToBytes(pn.shortValue()));
        // Port fills bits 0 to 4 and rate bits 5 to 7, so they round-trip only for 0 to 31 and 0
        // to 7; writeByte keeps only the low 8 bits. Port 2 with rate 3 gives 2 | 96 = 0x62.
        b.writeByte(port | (communicationRate << 5));
        b.writeByte(protocolType);
        b.writeBytes(ParseUtils.bcdDataToByteA12(communicationAddress));
        b.writeBytes(ParseUtils.integerNumberToByte(communicationPassword,6));
        b.writeByte(feeCount);
        // Decimal places sit in bits 0 to 1 and integer places from bit 2 up; unpack reads two
        // bits of each, so only 0 to 3 round-trips. Decimal 1 and integer 2 give 1 | 8 = 0x09.
        b.writeByte(decimalNumber | (intNumber << 2));
        b.writeBytes(ParseUtils.bcdDataToByteA12(collectorAddress));
        // Small users go in the low nibble and big users in the high nibble, each 0 to 15: small 3
        // and big 2 give 0x23.
        b.writeByte(userSmallNumber | (userBigNumber << 4));
        byte[] bytes = NettyByteBufUtil.readByteBufDataOnce(b);
        return bytes;
    }

    @Override
    public int unpack(byte[] buf, int pos) {
        int returnValue = pos;
        int startPos = pos;
        // Offsets from pos: device number at +2, pn at +4, port/rate byte at +6, protocol type at
        // +7, six-byte address spans at +8 and +22, password at +14, fee count at +20, digit byte
        // at +21, user byte at +28.
        setDeviceNumber(ParseUtils.byte4ToUnsignedShort(buf, pos + 2));
        setPn(ParseUtils.byteToUnsignedShort(buf, pos + 4));

        setPort(buf[pos + 6] & 0x1F);
        // Masking after the shift drops the sign bits the byte carries in; 0x62 reads back as rate
        // 3 and port 2.
        setCommunicationRate(buf[pos + 6] >> 5 & 0x07);
        // Signed byte cast: values 0x80 and above come out negative, as does feeCount read from
        // +20.
        setProtocolType((int) buf[pos + 7]);
        setCommunicationAddress(ParseUtils.bcdToStr_A12(buf, pos + 8));
        setCommunicationPassword(ParseUtils.analysisTerminalPassword(buf, pos + 14));
        setFeeCount(buf[pos + 20]);
        setDecimalNumber(buf[pos + 21] & 0x03);
        setIntNumber((buf[pos + 21] >> 2) & 0x03);

        setCollectorAddress(ParseUtils.bcdToStr_A12(buf, pos + 22));

        setUserSmallNumber(buf[pos + 28] & 0x0F);
        setUserBigNumber((buf[pos + 28] >> 4) & 0x0F);
        // returnValue equals startPos, so this always returns 29, a byte count rather than a new
        // position.
        return returnValue + 29 - startPos;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public int getCommunicationRate() {
        return communicationRate;
    }

    public void setCommunicationRate(int communicationRate) {
        this.communicationRate = communicationRate;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public String getCommunicationAddress() {
        return communicationAddress;
    }

    public void setCommunicationAddress(String communicationAddress) {
        this.communicationAddress = communicationAddress;
    }

    public long getCommunicationPassword() {
        return communicationPassword;
    }

    public void setCommunicationPassword(long communicationPassword) {
        this.communicationPassword = communicationPassword;
    }

    public int getFeeCount() {
        return feeCount;
    }

    public void setFeeCount(int feeCount) {
        this.feeCount = feeCount;
    }

    public int getIntNumber() {
        return intNumber;
    }

    public void setIntNumber(int intNumber) {
        this.intNumber = intNumber;
    }

    public int getDecimalNumber() {
        return decimalNumber;
    }

    public void setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
    }

    public String getCollectorAddress() {
        return collectorAddress;
    }

    public void setCollectorAddress(String collectorAddress) {
        this.collectorAddress = collectorAddress;
    }

    public int getUserBigNumber() {
        return userBigNumber;
    }

    public void setUserBigNumber(int userBigNumber) {
        this.userBigNumber = userBigNumber;
    }

    public int getUserSmallNumber() {
        return userSmallNumber;
    }

    public void setUserSmallNumber(int userSmallNumber) {
        this.userSmallNumber = userSmallNumber;
    }
}
