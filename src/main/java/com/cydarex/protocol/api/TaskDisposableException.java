/*
 * Exception for a cancelled task, carrying only a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

/*抛出此异常销毁任务task*/
public class TaskDisposableException extends KSemException {
    public TaskDisposableException() {
        msg = "任务取消";
    }
}
