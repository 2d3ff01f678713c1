/*
 * Holds integer command and mode codes as static constants with no behavior. The first-generation
 * turn-off and turn-on codes 0x01 and 0x02 have the same values as OFF and ON in RemoteCmdEnum.
 */
package com.cydarex.remote.entity;

public class RemoteConstants {

    // 1代空调使用的命令码
    public static final int VERSION_1_AIR_TURN_OFF = 0x01;
    public static final int VERSION_1_AIR_TURN_ON = 0x02;

    public static final int VERSION_1_AIR_COLD_HIGH = 0x03;
    public static final int VERSION_1_AIR_COLD_MIDDLE = 0x04;
    public static final int VERSION_1_AIR_COLD_LOW = 0x05;

    public static final int VERSION_1_AIR_HOT_HIGH = 0x06;
    public static final int VERSION_1_AIR_HOT_MIDDLE = 0x07;
    public static final int VERSION_1_AIR_HOT_LOW = 0x08;

    // 模式
    public static final int AUTO_MODE = 0x01;
    public static final int COLD_MODE = 0x02;
    public static final int HOT_MODE = 0x04;
    public static final int DAMP_MODE = 0x08;
    public static final int FAN_MODE = 0x10;

    // 空调命令码
    public static final int AIR_TURN_ON = 0x15;
    public static final int AIR_TURN_OFF = 0x16;
    public static final int AIR_VERTICAL_SWEEP_WIND_ON = 0x17;
    public static final int AIR_VERTICAL_SWEEP_WIND_OFF = 0x18;
    public static final int AIR_HORIZONTAL_SWEEP_WIND_ON = 0x19;
    public static final int AIR_HORIZONTAL_SWEEP_WIND_OFF = 0x1A;
    public static final int TEMPERATURE_ADD = 0x1B;
    public static final int TEMPERATURE_SUBTRACT = 0x1C;
    public static final int WIND_SPEED = 0x1D;
}
