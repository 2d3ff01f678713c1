/*
 * Value holder with an optional unit. The base parseData reads nothing and returns 0, leaving
 * value as it was given to the constructor.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit;

/**
 * 系统历史数据中的一个值, 可带单位; 子类按各自格式解析.
 */
public class SystemDataUnit {

    private String unit;
    private String value;

    /**
     * With this constructor, unit stays null.
     */
    public SystemDataUnit(String value) {
        this.value = value;
    }

    public SystemDataUnit(String unit, String value) {
        this.unit = unit;
        this.value = value;
    }

    /**
     * @return 读取的字节数
     */
    public int parseData(byte[] data, int start) {
        return 0;
    }

    public String getValue() {
        return value;
    }
}
