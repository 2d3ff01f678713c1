/*
 * Exception raised when parsing fails, carrying only a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class DataParseException extends KSemException {

    public DataParseException() {
        msg = "解析异常";
    }
}
