/*
 * Holds a response code string and a success flag, both fixed at construction with no setters.
 */
package com.cydarex.kingapputils.data.response;

/**
 * 请求结果状态：结果码与是否成功。
 */
public class ResponseStatus {
    private final String responseCode;
    private final boolean success;

    public ResponseStatus(String responseCode, boolean success) {
        this.responseCode = responseCode;
        this.success = success;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return success;
    }
}
