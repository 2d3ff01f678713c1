/*
 * Constants for the power09 protocol: a placeholder string for invalid readings, and function
 * codes that go into the low five bits of Header's control byte.
 */
package com.cydarex.protocol.power09;

public class Constant {
    public static final String K_DATA_INVALID = "----";

    public static final byte CONTROL_FUNCTION_CODE_READ_DATA = 0x11; //读数据
    public static final byte CONTROL_FUNCTION_CODE_BREAK_OFF = 0x1a;//跳闸
    public static final byte CONTROL_FUNCTION_CODE_ALLOW_BREAK_ON = 0x1b;//允许合闸
    /**
     * CONTROL_DEVICE and BREAK_ON share 0x1c, so a received code of 0x1c matches both names.
     */
    public static final byte CONTROL_FUNCTION_CODE_CONTROL_DEVICE = 0x1c;//合闸
    public static final byte CONTROL_FUNCTION_CODE_BREAK_ON = 0x1c;//合闸


    public static final byte CONTROL_FUNCTION_CODE_WARN = 0x2a;//告警
    public static final byte CONTROL_FUNCTION_CODE_WARN_DISMISS = 0x2b;//告警解除
}
