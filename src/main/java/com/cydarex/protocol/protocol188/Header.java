/*
 * Encodes and decodes the 9-byte header: start code, meter type, then a 7-byte address given as up
 * to 14 hex digits. pack stores the address low byte first. unpack reads those seven bytes in
 * reverse into a 14-digit uppercase string, so "123456" comes back as "00000000123456".
 */
package com.cydarex.protocol.protocol188;

public class Header implements NbProtocol {

    private static final byte START_CODE = 0x68;
    private static final byte METER_TYPE = 0x10;

    private String address;

    /**
     * pack fills and returns this same array on every call, so a later pack overwrites bytes
     * returned earlier.
     */
    private final byte[] dataBuf = new byte[9];

    @Override
    public byte[] pack() {
        dataBuf[0] = START_CODE;
        dataBuf[1] = METER_TYPE;
        byte[] addressBytes = packAddress(address);
        System.arraycopy(addressBytes, 0, dataBuf, 2, addressBytes.length);
        return dataBuf;
    }

    private byte[] packAddress(String address) {
        byte[] ls = new byte[7];
        if (address.length() > 14) {
            throw new IllegalArgumentException("address length is too long");
        }
        // An odd length gets a leading zero so the digits pair up. For example, "12345" packs as
        // 0x45, 0x23, 0x01, followed by four zero bytes.
        if (address.length() % 2 != 0) {
            address = "0" + address;
        }
        int len = address.length() - 1;
        int index = 0;
        while (len > 0) {
            String tmp = address.substring(len - 1, len + 1);
            len -= 2;
            ls[index] = (byte) Integer.parseInt(tmp, 16);
            index++;
        }
        return ls;
    }

    @Override
    public int unpack(byte[] buf, int offset) {
        StringBuilder address = new StringBuilder();

        // 地址低字节在后，从末尾倒序读取
        int cacheOffset = offset + 8;

        for (int i = 0; i < 7; i++) {
            String temp = String.format("%02X", buf[cacheOffset - i]);
            address.append(temp);
        }

        this.address = address.toString();

        return 9;
    }

    public byte[] getDataBuf() {
        return dataBuf;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
