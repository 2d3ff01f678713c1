/*
 * Exception for a missing file; it extends KException and sets its message through setMsg.
 */
package com.cydarex.protocol.api;

public class KFileNotExitException extends KException {
    public KFileNotExitException() {
        setMsg("文件不存在");
    }
}
