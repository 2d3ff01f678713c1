/*
 * Signals a request timeout by setting msg to the Chinese text for "request timed out".
 */
package com.cydarex.protocol.tsr376.api;

public class ReadTimeOutException extends KSemException {

    public ReadTimeOutException() {
        msg = "请求超时";
    }
}
