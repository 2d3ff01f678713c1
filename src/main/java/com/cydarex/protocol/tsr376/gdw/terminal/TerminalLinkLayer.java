/*
 * Encodes and decodes the six-byte terminal link area: a control byte followed by a five-byte
 * terminal address. pack fills one buffer that is reused across calls. unpack reads unpackDataBuf
 * and records the control field, the ACD flag and the address as a hex string.
 */
package com.cydarex.protocol.tsr376.gdw.terminal;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.ControlFiled;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Locale;

public class TerminalLinkLayer extends LinkLayer implements SEMProtocol {

    protected ControlFiled controlFiled;
    protected String termAddress;
    protected byte[] dataBuf;

    protected boolean ACDIsSet;
    static final int CTRL_AREA_TERMINAL = 0xC9;

    public TerminalLinkLayer() {
        dataBuf = new byte[6];
    }

    @Override
    public String getTermAddress() {
        return termAddress;
    }

    @Override
    public void setTermAddress(String termAddress) {
        this.termAddress = termAddress;
    }

    @Override
    public byte[] pack() {
        dataBuf[0] = (byte) (0xC9 & 0xff);
        // A null address or one shorter than 10 characters leaves bytes 1 to 5 as they were: zero
        // on first use, or the last packed address.
        if (termAddress != null && termAddress.length() >= 10) {
            byte[] addr = ParseUtils.getTermAddr(termAddress);
            for (int i = 0; i < 5; i++) {
                dataBuf[i + 1] = addr[i];
            }
        }
        return dataBuf;
    }

    @Override
    public int unpack(byte[] b) {
        controlFiled = new ControlFiled(unpackDataBuf[0]);
        byte temp = (byte) (unpackDataBuf[0] & 0X20);
        ACDIsSet = (temp > 0);
        // unpackDataBuf must hold at least six bytes. They are printed in the order 5, 2, 1, 4, 3,
        // so bytes 11 22 33 44 55 at positions 1 to 5 give "5522114433".
        termAddress = String.format(Locale.CHINA, "%02X%02X%02X%02X%02X", unpackDataBuf[5], unpackDataBuf[2],
                unpackDataBuf[1], unpackDataBuf[4], unpackDataBuf[3]);
        return 0;
    }

    @Override
    public boolean isACDIsSet() {
        return ACDIsSet;
    }

    @Override
    public ControlFiled getControlFiled() {
        return controlFiled;
    }

    @Override
    public void setControlFiled(ControlFiled controlFiled) {
        this.controlFiled = controlFiled;
    }
}
