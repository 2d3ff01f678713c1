/*
 * No-data failure that either carries a caller-supplied result code and message, or only sets msg
 * to the Chinese text for "no data".
 */
package com.cydarex.protocol.tsr376.api;

public class NoDataErrorException extends KSemException {

    public NoDataErrorException(int resultCode, String msg) {
        super(resultCode, msg);
    }

    public NoDataErrorException() {
        msg = "无数据";
    }
}
