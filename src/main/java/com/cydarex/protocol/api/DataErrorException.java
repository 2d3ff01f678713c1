/*
 * Exception for a failed request; it uses a preset message, or a message from the caller with an
 * optional result code.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class DataErrorException extends KSemException {
    private static final long serialVersionUID = -4364615431266681586L;

    public DataErrorException() {
        msg = "请求失败";
    }

    public DataErrorException(String msg) {
        this.msg = msg;
    }

    public DataErrorException(int i, String msg) {
        super(i, msg);
    }
}
