/*
 * Writes messages to Android logcat at the given level, adds the stack trace of any throwable, and
 * splits text longer than 4000 characters into consecutive entries.
 */
package com.cydarex.kingapputils.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogcatLogger implements ILogger {

    /**
     * Characters per logcat entry.
     */
    private static final int MAX_LOG_LENGTH = 4000;

    @Override
    public void log(int level, String tag, String msg, Throwable tr) {
        // An empty message counts as missing: with a throwable only its trace is logged, and
        // without one nothing is logged.
        if (msg != null && msg.length() == 0) {
            msg = null;
        }
        if (msg == null) {
            if (tr == null) {
                return;
            }
            msg = getStackTraceString(tr);
        } else if (tr != null) {
            msg = msg + "\n" + getStackTraceString(tr);
        }
        log(level, tag, msg);
    }

    private String getStackTraceString(Throwable tr) {
        // Renders the full trace, including causes, as printStackTrace prints it.
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        tr.printStackTrace(pw);
        pw.flush();
        String s = sw.toString();
        return s;
    }

    // Splits long messages into chunks that fit into a single logcat entry
    public void log(int level, String tag, String msg) {
        // Trace for 9000 characters: count is 2, so it logs 0 to 4000 and 4000 to 8000 in the
        // loop, then 8000 to 9000 after it.
        int length = msg.length();
        int count = length / MAX_LOG_LENGTH;
        if (count > 0) {
            int start = 0;
            int end = start + MAX_LOG_LENGTH;
            for (int i = 0; i < count; i++) {
                String substring = msg.substring(start, end);
                start = end;
                end += MAX_LOG_LENGTH;
                logSub(level, tag, substring);
            }
            logSub(level, tag, msg.substring(start, length));
        } else {
            logSub(level, tag, msg);
        }
    }

    private void logSub(int level, String tag, String substring) {
        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, substring);
                break;
            case Log.DEBUG:
                Log.d(tag, substring);
                break;
            case Log.INFO:
                Log.i(tag, substring);
                break;
            case Log.WARN:
                Log.w(tag, substring);
                break;
            case Log.ERROR:
                Log.e(tag, substring);
                break;
            case Log.ASSERT:
                Log.wtf(tag, substring);
                break;
            // Unknown levels are logged as verbose.
            default:
                Log.v(tag, substring);
                break;
        }
    }
}
