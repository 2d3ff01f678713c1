/*
 * Maps a register id to a new data unit whose class sets its byte width and whose rate sets its
 * scale, using range tests over ActcConstant values. The single-argument lookup serves function
 * 0x03 and also sizes read requests, the read-only lookup serves every other function code, and
 * the two-argument lookup types by the id minus the function code. Each call builds a fresh unit,
 * so values and filters are never shared between calls.
 */
package com.cydarex.protocol.actc;

public class ActcModBusDataUnitProxy {
    /**
     * The ranges are disjoint, so branch order only decides ids outside all of them. For example
     * 0x09 gives Uint32, 0x1C gives Int16 with rate 10, and 0x1A or 0x5D give plain Int16 with
     * rate 1.
     */
    public static BaseModBusDataUnit getDataUnit(int dataId) {
        BaseModBusDataUnit baseModBusDataUnit;
        if ((dataId >= ActcConstant.ADDRESS && dataId <= ActcConstant.CHECK_BIT) || (dataId >= ActcConstant.FREEZE_IN_WATER_CONVERT_TYPE && dataId <= ActcConstant.CHANNEL_CONTROL_TEMPERATURE_12_CONVERT)) {
            baseModBusDataUnit = new Uint16ModBusDataUnit(dataId);
        } else if (dataId >= ActcConstant.FREEZE_IN_WATER_TEMPERATURE && dataId <= ActcConstant.CHANNEL_RESISTANCE_12_RANGE) {
            baseModBusDataUnit = new Uint32ModBusDataUnit(dataId);
        } else if ((dataId >= ActcConstant.FREEZE_IN_WATER_CONTROL_TEMPERATURE && dataId <= ActcConstant.CHANNEL_12_CONTROL_TEMPERATURE) || (dataId >= ActcConstant.FREEZE_IN_WATER_TEMPERATURE_CALCULATION_TYPE && dataId <= ActcConstant.CHANNEL_12_TEMPERATURE_CALCULATION_TYPE)) {
            // Rate 10 makes unpackData divide the raw value and packData multiply the text value,
            // so raw 253 reads as 25.3 and text 25.5 writes as 255.
            Int16ModBusDataUnit int16ModBusDataUnit = new Int16ModBusDataUnit(dataId);
            int16ModBusDataUnit.setRate(10);
            baseModBusDataUnit = int16ModBusDataUnit;
        } else if (dataId > ActcConstant.ACTC_CONTROL && dataId <= 99) {
            baseModBusDataUnit = new Uint16ModBusDataUnit(dataId);
        }else {
            // Negative ids, ids above 99 and gaps such as 0x1A and 0x3F..0x5D all land here with
            // the default rate 1.
            baseModBusDataUnit =  new Int16ModBusDataUnit(dataId);
        }
        return baseModBusDataUnit;
    }

    /**
     * Example: dataId 0x08 with function code 3 gives index 5, which yields a Uint32 unit with id
     * 8. There is no 0x5E..99 branch here, so those indexes become plain Int16.
     */
    public static BaseModBusDataUnit getDataUnit(int dataId, int functionCode) {
        BaseModBusDataUnit baseModBusDataUnit;
        // the type is chosen by the relative index, the unit keeps the absolute id
        int index = dataId - functionCode;
        if ((index >= ActcConstant.ADDRESS && index <= ActcConstant.CHECK_BIT) || (index >= ActcConstant.FREEZE_IN_WATER_CONVERT_TYPE && index <= ActcConstant.CHANNEL_CONTROL_TEMPERATURE_12_CONVERT)) {
            baseModBusDataUnit = new Uint16ModBusDataUnit(dataId );
        } else if (index >= ActcConstant.FREEZE_IN_WATER_TEMPERATURE && index <= ActcConstant.CHANNEL_RESISTANCE_12_RANGE) {
            baseModBusDataUnit = new Uint32ModBusDataUnit(dataId );
        } else if ((index >= ActcConstant.FREEZE_IN_WATER_CONTROL_TEMPERATURE && index <= ActcConstant.CHANNEL_12_CONTROL_TEMPERATURE) || (index >= ActcConstant.FREEZE_IN_WATER_TEMPERATURE_CALCULATION_TYPE && index <= ActcConstant.CHANNEL_12_TEMPERATURE_CALCULATION_TYPE)) {
            Int16ModBusDataUnit int16ModBusDataUnit = new Int16ModBusDataUnit(dataId );
            int16ModBusDataUnit.setRate(10);
            baseModBusDataUnit = int16ModBusDataUnit;
        } else {
            Int16ModBusDataUnit int16ModBusDataUnit = new Int16ModBusDataUnit(dataId );
            baseModBusDataUnit = int16ModBusDataUnit;
        }

        return baseModBusDataUnit;
    }

    /**
     * Ids 0x18..0x2F become Int16 scaled by 10, 0x00..0x16 become unscaled Int32, and the rest
     * become plain Int16. For example, raw 250 at id 0x19 reads as 25.
     */
    public static BaseModBusDataUnit getDataUnit04ReadOnly(int dataId) {
        BaseModBusDataUnit baseModBusDataUnit = null;
        if (dataId >= ActcConstant.FREEZE_IN_WATER_TEMPERATURE_READ_ONLY && dataId <= ActcConstant.CHANNEL_12_CONTROL_TEMPERATURE_READ_ONLY) {
            Int16ModBusDataUnit int16ModBusDataUnit = new Int16ModBusDataUnit(dataId);
            int16ModBusDataUnit.setRate(10);
            // Filters are matched against the raw value before division, so -3000 itself is the
            // key, not -300.
            int16ModBusDataUnit.addFilter(-3000,"异常");
            baseModBusDataUnit = int16ModBusDataUnit;
        } else if (dataId >= ActcConstant.FREEZE_OUT_WATER_RESISTANCE && dataId <= ActcConstant.CHANNEL_12_RESISTANCE) {
            Int32ModBusDataUnit int32ModBusDataUnit = new Int32ModBusDataUnit(dataId);

            int32ModBusDataUnit.addFilter(-1000, "短路");
            int32ModBusDataUnit.addFilter(-2000, "开路");
            baseModBusDataUnit = int32ModBusDataUnit;
        } else {
            baseModBusDataUnit = new Int16ModBusDataUnit(dataId);
        }
        return baseModBusDataUnit;
    }
}
