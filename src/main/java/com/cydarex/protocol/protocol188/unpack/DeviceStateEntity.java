/*
 * Decodes a two-byte device state from the start of a response's content. The switch state is the
 * low two bits of the first byte, and the battery state is bit 2 of the second byte.
 */
package com.cydarex.protocol.protocol188.unpack;

public class DeviceStateEntity implements NbUnpackProtocol {

    /**
     * 00 表示开 01 表示关 10 表示堵转 11 表示未知
     * */
    private byte switchState;

    /**
     * 0表示低电压 1表示正常
     */
    private byte batteryState;

    @Override
    public int unpack(byte[] buf, int offset) {
        int cacheOffset = offset;

        byte switchStateTemp = buf[cacheOffset];
        switchState = (byte) (switchStateTemp & 0x03);

        byte batteryStateTemp = buf[cacheOffset + 1];
        // For example, 0x04 gives 1 and 0x03 gives 0.
        batteryState = (byte) ((batteryStateTemp >> 2) & 0x01);

        return 2;
    }

    public byte getSwitchState() {
        return switchState;
    }

    public byte getBatteryState() {
        return batteryState;
    }
}
