/*
 * Exception for a report file that cannot be recognised, with a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class ReportParseException extends KSemException {

    public ReportParseException() {
        msg = "报表文件无法识别";
    }
}
