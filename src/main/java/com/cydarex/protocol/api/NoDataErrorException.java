/*
 * Exception for an empty result, built either from a caller's code and message or with a preset
 * message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class NoDataErrorException extends KSemException {
    public NoDataErrorException(int resultCode, String msg) {
        super(resultCode, msg);
    }

    public NoDataErrorException() {
        msg = "无数据";
    }
}
