/*
 * Carries one parsed reply as a mutable bean: a success flag, the parsed content as an untyped
 * Object, and an error text.
 */
package com.cydarex.nettysocket;

/**
 * 一帧应答的解析结果: 是否成功, 解析出的内容或错误信息.
 */
public class ContentDataModel {

    private boolean success;
    private Object obj;
    private String errorInfo;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Callers must cast the result to whatever type the parser stored.
     */
    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
