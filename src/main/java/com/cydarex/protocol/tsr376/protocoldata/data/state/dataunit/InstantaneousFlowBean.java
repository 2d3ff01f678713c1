/*
 * Decodes one six-byte flow reading from a frame buffer into a unit text and a formatted value.
 * parseData fills both fields and returns the width, so the caller can step to the next point.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit;

import com.cydarex.uitils.parse.ParseUtils;

/**
 * 瞬时流量(F285)的一个数据点: 设备类型(1) + 单位(1) + 数据(4, XXXXXX.xx), 与 F281 总流量同结构.
 */
public class InstantaneousFlowBean {

    private String value;
    private String unit;

    /**
     * @return 读取的字节数
     */
    public int parseData(byte[] data, int start) {
        // The device-type byte at start is read past and not stored.
        unit = ParseUtils.getWaterWarmGasUnit(data[start + 1]);
        value = ParseUtils.bcdToStrXXXXXXxx(data, start + 2);
        return 6;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
