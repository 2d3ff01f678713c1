/*
 * Signals that the running task was cancelled on purpose; msg holds the Chinese text for "task
 * cancelled".
 */
package com.cydarex.protocol.tsr376.api;

/**
 * 当前任务被主动取消
 *
 */
public class TaskDisposableException extends KSemException {

    public TaskDisposableException() {
        msg = "任务取消";
    }
}
