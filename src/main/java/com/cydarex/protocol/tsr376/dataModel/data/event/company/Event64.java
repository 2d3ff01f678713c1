/*
 * Base for the extended event 64 family. After the base parse and sequence number, it reads a
 * start/end flag and a two-byte event type. Subclasses set ERCEx and read their own fields from
 * the position this parse leaves. It also holds the shared unit-code table that subclasses use to
 * show units.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.ParseUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件64 扩展事件
 */
public class Event64 extends EventBase {

    // 事件类型
    protected short eventType;

    /**
     * 起始标志
     * 1：事件发生
     * 0：事件结束
     */
    protected byte startEndFlag;

    /**
     * Public, static and mutable. The keys are Integer codes, so a byte passed in is widened
     * first, and a byte of 0x80 or above becomes negative and matches no key.
     */
    public static Map<Integer, String> unitMap = new HashMap<>();

    static {
        unitMap.put(0x00, "");
        unitMap.put(0x02, "Wh");
        unitMap.put(0x05, "kWh");
        unitMap.put(0x08, "MWh");
        unitMap.put(0x0A, "MWh×100");

        unitMap.put(0x01, "J");
        unitMap.put(0x0B, "kJ");
        unitMap.put(0x0E, "MJ");
        unitMap.put(0x11, "GJ");
        unitMap.put(0x13, "GJ×100");

        unitMap.put(0x14, "W");
        unitMap.put(0x17, "kW");
        unitMap.put(0x1A, "MW");

        unitMap.put(0x29, "L");
        unitMap.put(0x2C, "m3");
        unitMap.put(0x32, "L/h");
        unitMap.put(0x35, "m3/h");

        unitMap.put(0x50, "KPa");
        unitMap.put(0x51, "MPa");
        unitMap.put(0x52, "mm(毫米)");
        unitMap.put(0x53, "cm(厘米)");
        unitMap.put(0x54, "dm(分米)");
        unitMap.put(0x55, "m(米)");
        unitMap.put(0x56, "Km(千米)");

        unitMap.put(0x57, "Mg/L");
        unitMap.put(0x58, "g/L");
        unitMap.put(0x59, "Mg/m3");
        unitMap.put(0x60, "g/m3");

        unitMap.put(0x61, "℃");

        unitMap.put(0x62, "PPM");
        unitMap.put(0x63, "LEL");
    }

    /**
     * Returns the unit text, or a message with the code in decimal when the code is absent. For
     * example, 0x17 gives "kW", and 0x30 gives the message ending in 48.
     */
    public static String getUnitName(int unitCode) {
        String message = "无效的单位代码：" + unitCode;
        return unitMap.containsKey(unitCode) ? unitMap.get(unitCode) : message;
    }

    /**
     * Subclass constructors reach this through the implicit super() call, so the base is always
     * built with 64 before ERCEx is set.
     */
    public Event64() {
        super((byte) 64);
        name = "海源拓展事件";
    }

    @Override
    protected void doParse() {
        super.doParse();

        // 第1字节：D7 起始标志 -- 0：恢复 1：发生
        startEndFlag = (byte) ((data[parsePos + 1] & 0x80) >> 7);

        parseSeqNo();

        // The two-byte event type sits right after the sequence number, and subclass fields start
        // two bytes later.
        eventType = ParseUtils.byteToShort(data, parsePos);
        parsePos += 2;
    }
}
