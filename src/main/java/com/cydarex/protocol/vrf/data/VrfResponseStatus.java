/*
 * Wraps a numeric response code and an optional message, built through the success and fail
 * factories. isSuccess checks for code 0, and getMessage maps the known codes to built-in text.
 */
package com.cydarex.protocol.vrf.data;

public class VrfResponseStatus {
    public static final int VRF_AIR_SUCCESS = 0;//操作成功
    public static final int VRF_FRAME_NOT_COMPLETE = 2;//数据帧没有收取完整
    public static final int VRF_FRAME_CHECK_ERROR = 3;//校验错误
    public static final int VRF_FRAME_ADDRESS_ERROR = 4;//地址错误
    public static final int VRF_FRAME_CMD_ERROR = 5;//命令号错误
    public static final int VRF_FRAME_DEVICE_ERROR = 6;//设备故障

    private int responseCode;
    private String message;

    public VrfResponseStatus(int responseCode) {
        this.responseCode = responseCode;
    }

    public VrfResponseStatus(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }

    /**
     * The message stays null until getMessage fills it with the success text.
     */
    public static VrfResponseStatus success() {
        return new VrfResponseStatus(VRF_AIR_SUCCESS);
    }

    public static VrfResponseStatus fail(int responseCode, String message) {
        return new VrfResponseStatus(responseCode, message);
    }

    public static VrfResponseStatus fail(int responseCode) {
        return new VrfResponseStatus(responseCode);
    }


    /**
     * Only code 0 counts as success; codes 2 to 6 and any other value are failures.
     */
    public boolean isSuccess() {
        return responseCode == VRF_AIR_SUCCESS;
    }


    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * For codes 0 and 2 to 6, this overwrites the stored message with built-in text, so a message
     * passed to fail or setMessage survives only for other codes. For example, fail(4,
     * "x").getMessage() returns "地址不匹配".
     */
    public String getMessage() {
        switch (responseCode) {
            case VRF_AIR_SUCCESS:
                message = "成功";
                break;
            case VRF_FRAME_NOT_COMPLETE:
                message = "数据帧不完整";
                break;
            case VRF_FRAME_CHECK_ERROR:
                message = "校验失败";
                break;
            case VRF_FRAME_ADDRESS_ERROR:
                message = "地址不匹配";
                break;
            case VRF_FRAME_CMD_ERROR:
                message = "命令号不匹配";
                break;
            case VRF_FRAME_DEVICE_ERROR:
                message = "设备故障";
                break;
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
