/*
 * Reads one device entry of F47 from a byte array at a given position and stores each field as
 * text. It returns the number of bytes consumed so the caller can step to the next entry.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityParseProtocol;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * F47 中一个设备的实时数据: 设备id(8) + 所属终端在线状态(1, 0 离线) + A/B/C 相电压(A7, 各2) + A/B/C 相电流(A25, 各3) + 总有功功率(A9, 3).
 */
public class F47DeviceCurrentStateData implements DataEntityParseProtocol {

    private long deviceId;
    private int terminalState;
    private String voltageA;
    private String voltageB;
    private String voltageC;
    private String currentA;
    private String currentB;
    private String currentC;
    private String totalActivePower;

    @Override
    public int parseData(byte[] data, int pos, int dataType) {
        int start = pos;
        // Eight bytes, in the byte order that ParseUtils.byteToLong uses.
        deviceId = ParseUtils.byteToLong(data, pos);
        pos += 8;
        // Masked to the range 0..255, so a byte of 0x80 reads as 128 rather than -128.
        terminalState = data[pos++] & 0xFF;
        voltageA = ParseUtils.bcdToStrA7(data, pos);
        voltageB = ParseUtils.bcdToStrA7(data, pos + 2);
        voltageC = ParseUtils.bcdToStrA7(data, pos + 4);
        // The three 2-byte voltages are read at fixed offsets, then the position advances past all
        // 6 bytes at once.
        pos += 6;
        currentA = ParseUtils.bcdToStrA25(data, pos);
        currentB = ParseUtils.bcdToStrA25(data, pos + 3);
        currentC = ParseUtils.bcdToStrA25(data, pos + 6);
        // The three 3-byte currents take 9 bytes.
        pos += 9;
        totalActivePower = ParseUtils.bcdToStrA9(data, pos);
        pos += 3;
        // The result is always 8 + 1 + 6 + 9 + 3 = 27, so the array must hold 27 bytes from the
        // starting pos.
        return pos - start;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public int getTerminalState() {
        return terminalState;
    }

    public String getVoltageA() {
        return voltageA;
    }

    public String getVoltageB() {
        return voltageB;
    }

    public String getVoltageC() {
        return voltageC;
    }

    public String getCurrentA() {
        return currentA;
    }

    public String getCurrentB() {
        return currentB;
    }

    public String getCurrentC() {
        return currentC;
    }

    public String getTotalActivePower() {
        return totalActivePower;
    }
}
