/*
 * Packs and parses the six-byte link-layer block: a control byte followed by a five-byte terminal
 * address. unpack reads from the buffer given to setDataBuf, decoding the control byte and
 * rebuilding the address string.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Locale;

public class LinkLayer extends DataLayerBase implements SEMProtocol {
    static final int CTRL_AREA_TERMINAL = 0xc9;
    /*控制区*/
    private byte CTRL_AREA;
    /*控制域*/
    protected ControlFiled controlFiled;
    /*终端地址域*/
    protected byte[] dataBuf;
    {
        CTRL_AREA = 0x4d;
        dataBuf = new byte[6];
    }
    /*终端地址*/
    protected String termAddress;
    /*判断ACD是否置1*/
    protected boolean ACDIsSet;

    public String getTermAddress() {
        return termAddress;
    }

    public void setTermAddress(String termAddress) {
        this.termAddress = termAddress;
    }

    /**
     * 构造终端地址
     */
    @Override
    public byte[] pack() {
        dataBuf[0] = this.CTRL_AREA;
        // An address that is null or shorter than 10 characters leaves bytes 1 to 5 as they were,
        // which is zeros on first use.
        if(termAddress != null && termAddress.length() >= 10) {
            byte[] terminalAddress = ParseUtils.getTermAddr(termAddress);
            int offset = 1;
            for (int i = 0; i < 5; i++) {
                dataBuf[offset++] = terminalAddress[i];
            }
        }
        return dataBuf;
    }

    @Override
    public int unpack(byte[] src) {
        // Needs at least six bytes from setDataBuf; src itself is not read.
        controlFiled = new ControlFiled(unpackDataBuf[0]);
        // Bit 5 (0x20) of the control byte sets ACDIsSet. The address below takes bytes 5, 2, 1, 4
        // and 3 in that order, each as two uppercase hex digits; for example, bytes 1 to 5 of 01
        // 02 03 04 05 give "0502010403".
        ACDIsSet = (byte)(unpackDataBuf[0] & 0x20) > 0;
        /*C1C2A2A1A4A3(A5)此结构需要修正*/
        termAddress = String.format(Locale.CHINA, "%02X%02X%02X%02X%02X", unpackDataBuf[5],unpackDataBuf[2], unpackDataBuf[1], unpackDataBuf[4], unpackDataBuf[3]);
        return 0;
    }

    public boolean isACDIsSet() {
        return ACDIsSet;
    }

    public byte getCTRL_AREA() {
        return CTRL_AREA;
    }

    public void setCTRL_AREA(byte CTRL_AREA) {
        this.CTRL_AREA = CTRL_AREA;
    }

    public ControlFiled getControlFiled() {
        return controlFiled;
    }

    public void setControlFiled(ControlFiled controlFiled) {
        this.controlFiled = controlFiled;
    }
}
