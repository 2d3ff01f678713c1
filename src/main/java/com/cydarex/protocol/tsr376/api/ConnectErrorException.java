/*
 * Signals a failed connection; the constructor sets the inherited msg to the Chinese text for
 * "connection failed".
 */
package com.cydarex.protocol.tsr376.api;

public class ConnectErrorException extends KSemException {

    public ConnectErrorException() {
        msg = "连接失败";
    }

}
