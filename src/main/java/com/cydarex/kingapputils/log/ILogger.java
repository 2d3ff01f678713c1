/*
 * Contract for a log sink taking a level, tag, message and an optional throwable.
 */
package com.cydarex.kingapputils.log;

public interface ILogger {
    void log(int level, String tag, String msg, Throwable t);
}
