/*
 * Exception for an unavailable network, with a preset message and fixed result code 1000.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class NetErrorException extends KSemException {
    public NetErrorException() {
        msg = "网络不可用";
        resultCode = 1000;
    }
}
