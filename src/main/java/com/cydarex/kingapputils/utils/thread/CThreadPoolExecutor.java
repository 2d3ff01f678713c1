/*
 * Static helpers that hand a task either to one shared cached thread pool or to the Android main
 * thread; the pool and the main-thread Handler live for the whole process.
 */
package com.cydarex.kingapputils.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用共用的后台线程池与主线程投递。
 */
public final class CThreadPoolExecutor {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CThreadPoolExecutor() {
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /**
     * 已在主线程时立即执行，否则投递到主线程。
     */
    public static void runOnMainThread(Runnable runnable) {
        // Comparing loopers detects the main thread: there the task runs inline before this method
        // returns, and from any other thread it is queued to run later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
