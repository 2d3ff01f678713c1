/*
 * Reports a missing file; unlike the other exceptions here it extends KException and sets its text
 * through setMsg instead of assigning msg.
 */
package com.cydarex.protocol.tsr376.api;

/**
 * 文件不存在
 *
 */
public class KFileNotExitException extends KException {
    public KFileNotExitException() {
        setMsg("文件不存在");
    }
}
