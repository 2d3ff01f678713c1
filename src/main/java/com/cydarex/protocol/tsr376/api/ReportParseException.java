/*
 * Signals that a report file could not be recognised, with the matching Chinese text in msg.
 */
package com.cydarex.protocol.tsr376.api;

public class ReportParseException extends KSemException {

    public ReportParseException() {
        msg = "报表文件无法识别";
    }
}
