/*
 * Packs the link-layer block like LinkLayer, but always with control byte 0x88, ignoring CTRL_AREA
 * and its setter.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.uitils.parse.ParseUtils;

public class UpLinkLayer extends LinkLayer {
    static final int UP_CTRL_AREA = 0x88;
    @Override
    public byte[] pack() {
        dataBuf[0] = (byte) UP_CTRL_AREA;
        // Follows the same address rule as LinkLayer: a null or short address leaves bytes 1 to 5
        // unchanged.
        if(termAddress != null && termAddress.length() >= 10) {
            byte[] terminalAddress = ParseUtils.getTermAddr(termAddress);
            int offset = 1;
            for (int i = 0; i < 5; i++) {
                dataBuf[offset++] = terminalAddress[i];
            }
        }
        return dataBuf;
    }
}
