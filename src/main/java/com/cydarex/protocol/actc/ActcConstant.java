/*
 * Holds the integer codes of the ACTC Modbus protocol: frame fields, function codes, and register
 * addresses that serve as data ids. ActcModBusDataUnitProxy uses the first and last value of
 * several groups as inclusive range bounds to pick each register's unit class and scale. Moving a
 * group's end value therefore changes how ids are decoded. Ids read with function code 0x03 follow
 * one layout, and the resistance and *_READ_ONLY ids follow the layout used for every other
 * function code. Equal numbers in different groups therefore do not clash.
 */
package com.cydarex.protocol.actc;

public class ActcConstant {


    /**
     * ADDRESS through CHECK_BIT (0x00 to 0x02) form the first inclusive range that getDataUnit
     * reads as one Uint16 register each, so a holding read from 0 yields ids 0, 1 and 2 before
     * reaching 0x03.
     */
    public static final int ADDRESS = 0x00; // 地址
    public static final int BPS = 0x01; // 波特率
    public static final int CHECK_BIT = 0x02; // 校验位
    public static final int CTRL_COMMAND = 0x05; // 控制命令

    //读取命令码
    public static final int READ_COMMAND = 0x03; // 读取命令码
    public static final int READ_COMMAND_CRC_LE = 0xE3; // 读取命令码
    public static final int PHOTOVOLTAIC_WRITE_COMMAND_CRC_LE = 0xF0;
    public static final int READ_ONLY_COMMAND = 0x04; // 仅读



    public static final int WRITE_COMMAND = 0x10; // 写入命令码

    /**
     * getDataUnit types ids strictly above this value and up to 99 as Uint16; this value itself
     * matches no range and falls through to a plain Int16 unit with rate 1.
     */
    public static final int ACTC_CONTROL =0x5D;

    //电阻
    public static final int FREEZE_OUT_WATER_RESISTANCE = 0x0000; // 冻结出水电阻
    /**
     * The resistance ids step by 2 because getDataUnit04ReadOnly types 0x0000..0x0016 as
     * two-register Int32 units. A read from 0 then advances 4 bytes per unit, so ids 0, 2, 4 ...
     * 0x16 come out and the odd ids between them never do.
     */
    public static final int FREEZE_OUT_WATER_RESISTANCE_2 = 0x0002; // 冻结出水电阻2
    public static final int COOLING_OUT_WATER_RESISTANCE = 0x0006; // 冷却出水电阻
    public static final int COOLING_IN_WATER_RESISTANCE = 0x0004; // 冷却回水电阻
    public static final int EVAPORATOR_RESISTANCE = 0x0008; // 蒸发器电阻
    public static final int EXHAUST_RESISTANCE = 0x000A; // 排气电阻
    public static final int OIL_TEMPERATURE_RESISTANCE = 0x000C; // 油温电阻
    public static final int CHANNEL_8_RESISTANCE = 0x000E; // 通道8电阻
    public static final int CHANNEL_9_RESISTANCE = 0x0010; // 通道9电阻
    public static final int CHANNEL_10_RESISTANCE = 0x0012; // 通道10电阻
    public static final int CHANNEL_11_RESISTANCE = 0x0014; // 通道11电阻
    public static final int CHANNEL_12_RESISTANCE = 0x0016; // 通道12电阻


    //电阻范围
    public static final int FREEZE_OUT_WATER_RESISTANCE_RANGE = 0x0005; // 冻结出水电阻范围
    /**
     * In the holding table, ids from FREEZE_IN_WATER_TEMPERATURE (0x03) up to
     * CHANNEL_RESISTANCE_12_RANGE (0x19) are two-register Uint32 units. A read from 3 lands on 3,
     * 5, 7 ... 0x19 and then 0x1B, which matches these range ids being odd and two apart.
     */
    public static final int COOLING_IN_WATER_RESISTANCE_RANGE = 0x0007; // 冷却回水电阻范围
    public static final int COOLING_OUT_WATER_RESISTANCE_RANGE = 0x0009; // 冷却出水电阻范围
    public static final int EVAPORATOR_RESISTANCE_RANGE = 0x000B; // 蒸发器电阻范围
    public static final int EXHAUST_RESISTANCE_RANGE = 0x000D; // 排气电阻范围
    public static final int OIL_TEMPERATURE_RESISTANCE_RANGE = 0x000F; // 油温电阻范围
    public static final int CHANNEL_RESISTANCE_8_RANGE = 0x0011; // 通道8电阻范围
    public static final int CHANNEL_RESISTANCE_9_RANGE = 0x0013; // 通道9电阻范围
    public static final int CHANNEL_RESISTANCE_10_RANGE = 0x0015; // 通道10电阻范围
    public static final int CHANNEL_RESISTANCE_11_RANGE = 0x0017; // 通道11电阻范围
    public static final int CHANNEL_RESISTANCE_12_RANGE = 0x0019; // 通道12电阻范围


    //采样值
    public static final int FREEZE_IN_WATER_TEMPERATURE = 0x0003; // 冻结回水温度
    /**
     * 0x18 opens the read-only range that ends at CHANNEL_12_CONTROL_TEMPERATURE_READ_ONLY (0x2F).
     * Each id in it is a one-register Int16 scaled by 10, so these ids step by 1, and a read that
     * passes the Int32 at 0x16 continues at 0x18.
     */
    public static final int FREEZE_IN_WATER_TEMPERATURE_READ_ONLY = 0x0018; // 冻结回水温度
    public static final int FREEZE_OUT_WATER_TEMPERATURE_READ_ONLY = 0x0019; // 冻结出水温度
    public static final int COOLING_OUT_WATER_TEMPERATURE_READ_ONLY = 0x001B; // 冷却出水温度
    public static final int COOLING_IN_WATER_TEMPERATURE_READ_ONLY = 0x001A; // 冷却回水温度
    public static final int EVAPORATOR_TEMPERATURE_READ_ONLY = 0x001C; // 蒸发器温度
    public static final int EXHAUST_TEMPERATURE_READ_ONLY = 0x001D; // 排气温度
    public static final int OIL_TEMPERATURE_READ_ONLY = 0x001E; // 油温
    public static final int CHANNEL_8_TEMPERATURE_READ_ONLY = 0x001F; // 通道8温度
    public static final int CHANNEL_9_TEMPERATURE_READ_ONLY = 0x0020; // 通道9温度
    public static final int CHANNEL_10_TEMPERATURE_READ_ONLY = 0x0021; // 通道10温度
    public static final int CHANNEL_11_TEMPERATURE_READ_ONLY = 0x0022; // 通道11温度
    public static final int CHANNEL_12_TEMPERATURE_READ_ONLY = 0x0023; // 通道12温度

    //采样控制值
    public static final int FREEZE_IN_WATER_CONTROL_TEMPERATURE = 0x001B; // 冻结回水控制温度
    /**
     * FREEZE_IN_WATER_CONTROL_TEMPERATURE (0x1B) through CHANNEL_12_CONTROL_TEMPERATURE (0x26) are
     * one-register Int16 units with rate 10 in the holding table. They share numbers with some
     * *_READ_ONLY ids, but the function code decides which table an id is looked up in.
     */
    public static final int FREEZE_OUT_WATER_CONTROL_TEMPERATURE = 0x001C; // 冻结出水控制温度
    public static final int COOLING_IN_WATER_CONTROL_TEMPERATURE = 0x001D; // 冷却回水控制温度
    public static final int COOLING_OUT_WATER_CONTROL_TEMPERATURE = 0x001E; // 冷却出水控制温度
    public static final int EVAPORATOR_CONTROL_TEMPERATURE = 0x001F; // 蒸发温度控制
    public static final int EXHAUST_CONTROL_TEMPERATURE = 0x0020; // 排气控制温度
    public static final int OIL_TEMPERATURE_CONTROL = 0x0021; // 油温控
    public static final int CHANNEL_8_CONTROL_TEMPERATURE = 0x0022; // 通道8控制温度
    public static final int CHANNEL_9_CONTROL_TEMPERATURE = 0x0023; // 通道9控制温度
    public static final int CHANNEL_10_CONTROL_TEMPERATURE = 0x0024; // 通道10控制温度
    public static final int CHANNEL_11_CONTROL_TEMPERATURE = 0x0025; // 通道11控制温度
    public static final int CHANNEL_12_CONTROL_TEMPERATURE = 0x0026; // 通道12控制温度

    //采样控制值 只读
    public static final int FREEZE_IN_WATER_CONTROL_TEMPERATURE_READ_ONLY = 0x0024; // 冻结回水控制温度
    /**
     * These continue the same read-only range up to 0x2F, so each is an Int16 scaled by 10 whose
     * raw -3000 is reported as the filter text instead of a number.
     */
    public static final int FREEZE_OUT_WATER_CONTROL_TEMPERATURE_READ_ONLY = 0x0025; // 冻结出水控制温度
    public static final int COOLING_IN_WATER_CONTROL_TEMPERATURE_READ_ONLY = 0x0026; // 冷却回水控制温度
    public static final int COOLING_OUT_WATER_CONTROL_TEMPERATURE_READ_ONLY = 0x0027; // 冷却出水控制温度
    public static final int EVAPORATOR_CONTROL_TEMPERATURE_READ_ONLY = 0x0028; // 蒸发温度控制
    public static final int EXHAUST_CONTROL_TEMPERATURE_READ_ONLY = 0x0029; // 排气控制温度
    public static final int OIL_TEMPERATURE_CONTROL_TEMPERATURE_READ_ONLY = 0x002A; // 油温控
    public static final int CHANNEL_8_CONTROL_TEMPERATURE_READ_ONLY = 0x002B; // 通道8控制温度
    public static final int CHANNEL_9_CONTROL_TEMPERATURE_READ_ONLY = 0x002C; // 通道9控制温度
    public static final int CHANNEL_10_CONTROL_TEMPERATURE_READ_ONLY = 0x002D; // 通道10控制温度
    public static final int CHANNEL_11_CONTROL_TEMPERATURE_READ_ONLY = 0x002E; // 通道11控制温度
    public static final int CHANNEL_12_CONTROL_TEMPERATURE_READ_ONLY = 0x002F; // 通道12控制温度


    //控制温度转换

    public static final int FREEZE_IN_WATER_CONVERT_TYPE = 0x0027; // 冻结回水控制温度转换

    /**
     * Ids 0x27..0x32 are read and written as Uint16 with rate 1 in the holding table, through the
     * second half of getDataUnit's first range test.
     */
    public static final int FREEZE_OUT_WATER_TEMPERATURE_CONVERT = 0x0028; // 冻结出水控制温度转换
    public static final int COOLING_IN_WATER_CONTROL_TEMPERATURE_CONVERT = 0x0029; // 冷却回水控制温度转换
    public static final int COOLING_OUT_WATER_CONTROL_TEMPERATURE_CONVERT = 0x002A; // 冷却出水控制温度转换
    public static final int EVAPORATOR_CONTROL_TEMPERATURE_CONVERT = 0x002B; // 蒸发温度控制转换
    public static final int EXHAUST_CONTROL_TEMPERATURE_CONVERT = 0x002C; // 排气控制温度转换
    public static final int OIL_TEMPERATURE_CONTROL_TEMPERATURE_CONVERT = 0x002D; // 油温控转换
    public static final int CHANNEL_CONTROL_TEMPERATURE_8_CONVERT = 0x002E; // 通道8控制温度转换
    public static final int CHANNEL_CONTROL_TEMPERATURE_9_CONVERT = 0x002F; // 通道9控制温度转换
    public static final int CHANNEL_CONTROL_TEMPERATURE_10_CONVERT = 0x0030; // 通道10控制温度转换
    public static final int CHANNEL_CONTROL_TEMPERATURE_11_CONVERT = 0x0031; // 通道11控制温度转换
    public static final int CHANNEL_CONTROL_TEMPERATURE_12_CONVERT = 0x0032; // 通道12控制温度转换


    //温度计算类型

    public static final int FREEZE_IN_WATER_TEMPERATURE_CALCULATION_TYPE = 0x0033; // 冻结回水温度转换
    /**
     * Ids 0x33..0x3E share the Int16-with-rate-10 branch of getDataUnit with the control
     * temperatures, so a raw 253 here reads as 25.3.
     */
    public static final int FREEZE_OUT_WATER_TEMPERATURE_CALCULATION_TYPE = 0x0034; // 冻结出水温度转换
    public static final int COOLING_IN_WATER_TEMPERATURE_CALCULATION_TYPE = 0x0035; // 冷却回水温度转换
    public static final int COOLING_OUT_WATER_TEMPERATURE_CALCULATION_TYPE = 0x0036; // 冷却出水温度转换
    public static final int EVAPORATOR_TEMPERATURE_CALCULATION_TYPE = 0x0037; // 蒸发温度
    public static final int EXHAUST_TEMPERATURE_CALCULATION_TYPE = 0x0038; // 排气温度
    public static final int OIL_TEMPERATURE_CALCULATION_TYPE = 0x0039; // 油温转换
    public static final int CHANNEL_8_TEMPERATURE_CALCULATION_TYPE = 0x003A; // 通道8温度转换
    public static final int CHANNEL_9_TEMPERATURE_CALCULATION_TYPE = 0x003B; // 通道9温度转换
    public static final int CHANNEL_10_TEMPERATURE_CALCULATION_TYPE = 0x003C; // 通道10温度转换
    public static final int CHANNEL_11_TEMPERATURE_CALCULATION_TYPE = 0x003D; // 通道11温度转换
    public static final int CHANNEL_12_TEMPERATURE_CALCULATION_TYPE = 0x003E; // 通道12温度转换
}
