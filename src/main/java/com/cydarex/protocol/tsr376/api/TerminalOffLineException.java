/*
 * Signals that the terminal is offline by setting msg to the matching Chinese text.
 */
package com.cydarex.protocol.tsr376.api;

public class TerminalOffLineException extends KSemException {

    public TerminalOffLineException() {
        msg = "终端离线";
    }
}
