/*
 * Packs and parses the 7-byte link section: a control byte with the afn in its low bits, then a
 * 6-byte terminal address. pack reads termAddress as a hex string and writes it least significant
 * byte first. unpack takes afn and the address from unpackDataBuf, not from its buf argument, so
 * unpackDataBuf must be filled first.
 */
package com.cydarex.protocol.capdog.frame;

import com.cydarex.protocol.capdog.CapDogProtocol;

import java.util.Locale;

public class LinkLayer extends com.cydarex.protocol.tsr376.gdw.DataLayerBase implements CapDogProtocol {
    protected byte[] dataBuf;
    protected int afn;
    protected String termAddress;//uint48
    protected boolean ACDIsSet;

    public LinkLayer() {
        dataBuf = new byte[7];
    }

    public String getTermAddress() {
        return termAddress;
    }

    public void setTermAddress(String termAddress) {
        this.termAddress = termAddress;
    }

    @Override
    public byte[] pack() {
        // 0x60 sets bits 5 and 6 and afn fills the low bits, so afn 4 gives 0x64.
        dataBuf[0] = (byte) (0x60 | afn);

        // termAddress must be non-null hex or parseLong throws; for "0102030405" the bytes written
        // are 05 04 03 02 01 00.
        long termAddressLong = Long.parseLong(termAddress, 16);
        for (int i = 0; i < 6; i++)
            dataBuf[i + 1] = (byte) ((termAddressLong >> 8 * i) & 255);//reverse

        return dataBuf;
    }

    @Override
    public int unpack(byte[] buf) {
        // Masking with 0x1F keeps only the low 5 bits, which drops the 0x60 control bits.
        afn = unpackDataBuf[0] & 0x1F;
        // Builds 10 hex digits from bytes 5, 2, 1, 4, 3 in that order; byte 6 is not read.
        termAddress = String.format(Locale.CHINA, "%02X%02X%02X%02X%02X",
                unpackDataBuf[5], unpackDataBuf[2], unpackDataBuf[1], unpackDataBuf[4], unpackDataBuf[3]);
        return 0;
    }

    public boolean isACDIsSet() {
        return ACDIsSet;
    }

    public int getAfn() {
        return afn;
    }

    public void setAfn(int afn) {
        this.afn = afn;
    }
}
