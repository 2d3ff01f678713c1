/*
 * Adds two decoders for fifteen-channel values on top of VQCModBusBaseModel: a two-byte reading in
 * tenths and a signed four-byte reading in thousandths. Both return formatted strings.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

/**
 * 15路基本模块
 */

public class S15BaseModel extends VQCModBusBaseModel {
    /**
     * 两字节无符号数除以10，保留一位小数
     */
    public String getS15I(Byte[] data, int offset) {
        float i = ((data[offset].byteValue() & 0xff) << 8 | (data[offset + 1].byteValue() & 0xff)) / 10f;
        return String.format("%.1f", i);
    }

    public String getS15NoPf(Byte[] data, int offset) {

        int i = (data[offset].byteValue() & 0xff) * 256 + (data[offset + 1].byteValue() & 0xff)
                + (data[offset + 3].byteValue() & 0x7f) * 65536 + (data[offset + 2].byteValue() & 0xff );
        // 第4字节最高位为符号位
        int direction = (( (data[offset + 3].byteValue() >> 7) & 0x01) == 0x01) ? -1 : 1;
        // The magnitude is scaled by 1/1000 and takes its sign from the top bit of the fourth
        // byte; for example, 12345 with that bit set gives "-12.3450".
        float res = i / 1000f * direction;
        return String.format("%.4f", res );
    }
}
