/*
 * Signals a parsing failure; the constructor sets the inherited msg to the Chinese text for "parse
 * error".
 */
package com.cydarex.protocol.tsr376.api;

public class DataParseException extends KSemException {

    public DataParseException() {
        msg = "解析异常";
    }
}
