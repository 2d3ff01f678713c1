/*
 * Represents a failed request as a response carrying an ErrorType. A static lookup maps each
 * ErrorType to a fixed Chinese message. An instance can wrap received frames like other responses,
 * or be built from an error kind alone with no frames.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import java.util.List;

public class ErrorResponse extends ResponseDataProt1 {
    private ErrorType errorType;
    private String errorInfo;

    public ErrorResponse(List<ResponseFrame> responseList) {
        super(responseList);
    }

    /**
     * Passes a null frame list, so this instance carries only the error kind.
     */
    public ErrorResponse(ErrorType errorType) {
        super(null);
        setErrorType(errorType);
    }

    /**
     * Every constant has a case, so a non-null argument never falls through to the empty default.
     * A null argument throws NullPointerException from the switch.
     */
    public static String getErrorInfo(ErrorType errorType) {
        String result = "";
        switch (errorType) {
            case TIMEOUT:
                result = "连接超时";
                break;
            case CONNECTERROR:
                result = "连接失败";
                break;
            case FRAMEError:
                result = "帧错误";
                break;
            case DATAERROR:
                result = "数据获取失败";
                break;
            case OTHERERROR:
                result = "其他错误";
                break;
            case CANCEL:
                result = "中断";
                break;
            case NO_DEVICE_SUPPORT:
                result = "设备不支持";
                break;
        }
        return result;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    public enum ErrorType {
        TIMEOUT,
        CONNECTERROR,
        FRAMEError,
        DATAERROR,
        OTHERERROR,
        CANCEL,
        NO_DEVICE_SUPPORT
    }
}
