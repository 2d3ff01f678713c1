/*
 * Byte constants shared by the socket layer: frame delimiters, AFN function codes, add-head codes
 * and device types for the 0x68 protocol, plus the Modbus function codes that the controller
 * decoder accepts.
 */
package com.cydarex.nettysocket;

public class ProtConst {
    /**
     * FrameDecoder compares each incoming first byte with this value to find the start of a frame.
     */
    public static byte FRAME_START = (byte) 0x68;
    public static final byte FRAME_END = (byte) 0x16;

    public static final byte AFN_CONFIRM = (byte) 0x00; //（0x00-确认/否认）
    public static final byte AFN_INTERFACE_CHECK = (byte) 0x02;//（0x02-接口检测）
    public static final byte AFN_PARAMETER_SET = (byte) 0x04; //（0x04-设置参数）
    public static final byte AFN_PARAMETER_QUERY = (byte) 0x0A; //（0x0a-查询参数）
    public static final byte AFN_DATA_CURRENT = (byte) 0x0C; //（0x0c-请求1类数据）
    public static final byte AFN_DATA_HIS = (byte) 0x0D; //（0x0d-请求2类数据）
    /**
     * ModBusDecoder reuses this value as Modbus function code 5 and expects a fixed 8-byte reply
     * for it.
     */
    public static final byte AFN_CONTROL = (byte) 0x05; //（0x05-拉闸）
    public static final byte AFN_ARCHIVE_GET = (byte) 0x12; //（0x12-读取终端设备科档案）
    public static final byte AFN_ARCHIVE_MODIFY = (byte) 0x13; //（0x13-删除/追加/修改终端设备参数）
    /**
     * ModBusDecoder reuses this value as Modbus function code 0x10, whose reply length comes from
     * a byte-count field.
     */
    public static final byte AFN_DATA_TRANSPORT = (byte) 0x10; //（0x10-请求7-12类数据）

    public static final byte CAP_DOG_AFN_SET = (byte) 0x04; //（0x04-透传数据）

    //Modbus 控制器帧可识别的功能码
    public static byte[] FRAME_START_LIST = new byte[]{
            0x03, 0x05, 0x06, 0x10
    };



//保留
    public static final byte ADD_HEAD_AFN_LOGIN = (byte) 0x00; //（0x00-登录）
    public static final byte ADD_HEAD_AFN_LOGIN_OUT = (byte) 0x01; //（0x01-注销）
    public static final byte ADD_HEAD_AFN_HEART = (byte) 0x01; //（0x01-心跳）
    public static final byte ADD_HEAD_AFN_NORMAL = (byte) 0x03; //（0x03-普通数据）
    public static final byte ADD_HEAD_AFN_PASS_THROUGH = (byte) 0x04; //（0x04-透传）


    //设备类型
    public static final byte DEV_TYPE_POWER = (byte) 0x01; //（0x01-电能表）
    public static final byte DEV_TYPE_GAS = (byte) 0x02; //（0x02-气表 积气）
    public static final byte DEV_TYPE_WATER = (byte) 0x03; //（0x03-水表 热水）
    public static final byte DEV_TYPE_WARM = (byte) 0x04; //（0x04-暖气表）

}
