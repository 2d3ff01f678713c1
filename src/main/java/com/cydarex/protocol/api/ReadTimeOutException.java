/*
 * Exception for a timed-out request, carrying only a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class ReadTimeOutException extends KSemException {
    public ReadTimeOutException() {
        msg = "请求超时";
    }
}
