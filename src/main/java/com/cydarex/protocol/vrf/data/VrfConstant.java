/*
 * Shared integer constants: result codes, and command codes named read, write and single write.
 */
package com.cydarex.protocol.vrf.data;

public class VrfConstant {

    /**
     * Code 1 is unassigned. The same status numbers are repeated in VrfResponseStatus.
     */
    public static final int VRF_AIR_SUCCESS = 0;//操作成功
    public static final int VRF_FRAME_NOT_COMPLETE = 2;//数据帧没有收取完整
    public static final int VRF_FRAME_CHECK_ERROR = 3;//校验错误
    public static final int VRF_FRAME_ADDRESS_ERROR = 4;//地址错误
    public static final int VRF_FRAME_CMD_ERROR = 5;//命令号错误
    public static final int VRF_FRAME_DEVICE_ERROR = 6;//设备故障

    public static final int VRF_AIR_READ_CMD = 0x03;
    public static final int VRF_AIR_WRITE_CMD = 0x10;
    public static final int VRF_AIR_WRITE_SINGLE_CMD = 0x06;
}
