/*
 * Exception for a failed connection, carrying only a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class ConnectErrorException extends KSemException {
    public ConnectErrorException() {
        msg = "连接失败";
    }
}
