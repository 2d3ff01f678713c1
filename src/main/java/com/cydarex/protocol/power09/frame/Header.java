/*
 * Packs and parses the ten-byte power09 header: start code 0x68, six BCD address bytes, a second
 * 0x68, a control byte and a one-byte length. pack builds it from deviceAddress, the control bits
 * and length. unpack reads the control and length bytes back from the base class's unpackDataBuf
 * and splits the control byte into its bit fields.
 */
package com.cydarex.protocol.power09.frame;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.DataLayerBase;
import com.cydarex.uitils.parse.ParseUtils;

public class Header extends DataLayerBase implements SEMProtocol {


    static final byte START_CODE = (byte) 0x68;

    private String deviceAddress;

    private int length;
    protected byte control;
    protected byte foEBit;
    protected byte startBit;
    protected byte ackBit;
    protected byte funCode;

    /**
     * pack fills and returns this same array on every call, so later packs overwrite earlier
     * results.
     */
    private byte[] dataBuf = new byte[10];

    public Header() {

    }


    @Override
    public byte[] pack() {

        dataBuf[0] = START_CODE;


        dataBuf[7] = START_CODE;

        //设备地址
        byte[] add = ParseUtils.setBCDData(Long.parseLong(this.deviceAddress), 0, 6);

        for (int i = 0, j = 1; i < 6; i++, j++) {
            dataBuf[j] = add[i];
        }
        // Bit 7 is start, bit 6 ack, bit 5 foE and bits 0 to 4 the function code; startBit 1,
        // ackBit 0, foEBit 0 and funCode 0x11 give 0x91.
        byte c = (byte) ((foEBit & 0x01) << 5 | funCode & 0x1F | (ackBit & 0x01) << 6 | ((startBit & 0x01) << 7));
        control = c;
        dataBuf[8] = c;


        dataBuf[9] = (byte) length;

        return dataBuf;
    }


    @Override
    public int unpack(byte[] data) {
        // Reads from unpackDataBuf, not from the data argument; the & 0xff makes the length come
        // back as 0 to 255.
        control = unpackDataBuf[8];
        length = unpackDataBuf[9] & 0xff;

        // Masking with 0xff before the shift makes a set bit 7 give 1 rather than a sign-extended
        // negative.
        startBit = (byte) ((control & 0xff) >> 7);
        ackBit = (byte) ((control >> 6) & 0x01);
        foEBit = (byte) ((control >> 5) & 0x01);
        funCode = (byte) (control & 0x1F);
        return 10;
    }


    public String getDeviceAddress() {
        return deviceAddress;
    }


    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }


    @Override
    public int getLength() {
        return length;
    }


    @Override
    public void setLength(int length)  {

        this.length = length;


    }


    public byte getControl() {
        return control;
    }


    public byte getFunCode() {
        return funCode;
    }


    public void setFunCode(byte funCode) {
        this.funCode = funCode;
    }


    public byte getAckBit() {
        return ackBit;
    }


    public void setAckBit(byte ackBit) {
        this.ackBit = ackBit;
    }
}
