/*
 * Signals a failed request by setting the inherited msg to the Chinese text for "request failed".
 */
package com.cydarex.protocol.tsr376.api;

public class DataErrorException extends KSemException {

    public DataErrorException() {
        msg="请求失败";
    }
}
