/*
 * Checked exception whose message comes from the msg field rather than from the Exception
 * constructor.
 */
package com.cydarex.protocol.api;

/**
 * 受检的业务异常(如文件不存在), 提示信息由子类通过 setMsg 填写.
 */
public class KException extends Exception {
    private static final long serialVersionUID = 6106424503917285722L;
    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setMsg has been called.
     */
    @Override
    public String getMessage() {
        return msg;
    }
}
