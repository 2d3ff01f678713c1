/*
 * Exception for a failed setting, built from a caller's code and message or with a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class SetFailException extends KSemException {

    private static final long serialVersionUID = 870562283322068080L;

    public SetFailException(int resultCode, String msg) {
        super(resultCode, msg);
    }

    public SetFailException() {
        msg = "设置失败";
    }
}
