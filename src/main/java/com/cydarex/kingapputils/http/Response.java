/*
 * Generic envelope of a server reply, holding a status code, a message and a typed payload, with
 * plain getters and setters so a JSON mapper can fill it field by field.
 */
package com.cydarex.kingapputils.http;

/**
 * 服务端统一返回格式 {"code":200,"msg":"","data":...}，由 ResponseParser 解包。
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
