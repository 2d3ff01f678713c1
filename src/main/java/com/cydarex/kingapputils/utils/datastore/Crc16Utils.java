package com.cydarex.kingapputils.utils.datastore;

/**
 * CRC-16/MODBUS (reflected polynomial 0xA001, initial value 0xFFFF), as Modbus RTU frames carry it:
 * low byte first.
 */
public class Crc16Utils {

    private static int crc(byte[] bytes, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    /** The two CRC bytes to append, low byte first: {01 03 00 00 00 01} gives {0x84, 0x0A}. */
    public static byte[] crc16(byte[] bytes) {
        int crc = crc(bytes, bytes.length);
        return new byte[]{(byte) crc, (byte) (crc >>> 8)};
    }

    /** Whether the last two bytes are the CRC of the bytes before them; false below 3 bytes. */
    public static boolean crc16Check(byte[] frame) {
        if (frame == null || frame.length < 3) {
            return false;
        }
        int crc = crc(frame, frame.length - 2);
        return (frame[frame.length - 2] & 0xFF) == (crc & 0xFF)
                && (frame[frame.length - 1] & 0xFF) == (crc >>> 8);
    }
}
