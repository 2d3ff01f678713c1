/*
 * Frame delimiters, control-field command codes and data identifiers shared by the packers and the
 * response parser.
 */
package com.cydarex.protocol.protocol188;

public class NbConstant {

    public static final byte START_CODE = 0x68;
    public static final byte END_CODE = 0x16;

    /**
     * Command codes occupy the low six bits of the control byte, so both stay below 0x40.
     */
    public static final int NB_CONTROLLER_COMMAND_READ = 0x01;
    public static final int NB_CONTROLLER_COMMAND_WRITE = 0x04;

    /** 参数数据标识--控制-NB 主阀 */
    public static final int NB_CONTROL_DATA_ID = 0xa017;

    /** 参数数据标识--读取日数据 */
    public static final int NB_PARAMETER_UPLOAD_DAY_FROZEN_DATA_ID = 0xF100;

    /** 参数数据标识--读取点数据 */
    public static final int NB_PARAMETER_UPLOAD_POINT_FROZEN_DATA_ID = 0xf500;

    /** 参数数据标识--设置正点冻结 */
    public static final int NB_PARAMETER_SET_FROZEN_PERIOD_ID = 0x2B;

    /** 参数数据标识--控制 */
    public static final int NB_PARAMETER_SET_DATA_ID = 0xeCCD;
}
