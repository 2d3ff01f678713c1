/*
 * Installs itself once as the process-wide default uncaught-exception handler, logs each crash,
 * then passes it to the handler that was installed before it.
 */
package com.pelvodex.app;

import android.content.Context;

import com.pelvodex.ele.utils.Mlog;

/**
 * 全局未捕获异常处理: 记录崩溃日志后交回系统原来的处理器
 */
public class UncaughtExceptionHandlerImpl implements Thread.UncaughtExceptionHandler {

    private static UncaughtExceptionHandlerImpl instance;

    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private UncaughtExceptionHandlerImpl(Context context) {
        this.context = context;
        // The previous default must be read before this object replaces it; reversing the two
        // lines would make defaultHandler point to this object.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Synchronized, so concurrent first calls create and install only one instance. Contexts
     * passed after the first call are ignored.
     */
    public static synchronized UncaughtExceptionHandlerImpl getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so no Activity is held for the life of the process.
            instance = new UncaughtExceptionHandlerImpl(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * If no handler existed before installation, the crash is only logged and nothing else runs.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Mlog.loge("crash", context.getPackageName() + " " + thread.getName() + ": " + ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
