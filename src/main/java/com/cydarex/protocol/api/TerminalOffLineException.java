/*
 * Exception for an offline terminal, carrying only a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class TerminalOffLineException extends KSemException {
    public TerminalOffLineException() {
        msg = "终端离线";
    }
}
