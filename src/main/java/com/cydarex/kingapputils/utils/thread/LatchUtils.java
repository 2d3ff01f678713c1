/*
 * Collects tasks for the calling thread and runs them only when waitFor is called, then blocks
 * that thread until they have all finished or the timeout passes. submitTask appends to a list
 * kept in a ThreadLocal. waitFor takes that list away through popTask, hands each task to its own
 * executor, and waits on a latch sized to the task count.
 */
package com.cydarex.kingapputils.utils.thread;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * 通过{@link CountDownLatch}来实现多个异步任务结束时的等待
 * <p>
 * 使用示例：
 * <pre>
 *     LatchUtils.submitTask(execute1, runnable1);
 *     LatchUtils.submitTask(execute2, runnable2);
 *     boolean success = LatchUtils.waitFor(3, TimeUnit.SECONDS);
 * </pre>
 * 注意：{@link #waitFor(long, TimeUnit)}默认会执行{@link CountDownLatch#countDown()}
 * <p>
 **/
public class LatchUtils {
    private static final ThreadLocal<List<TaskInfo>> TASK_POOL;

    static {
        TASK_POOL = new ThreadLocal<List<TaskInfo>>() {
            @Override
            protected List<TaskInfo> initialValue() {
                return new LinkedList<>();
            }
        };
    }

    /**
     * 提交一个任务
     *
     * @param executor {@link Executor}，可以用线程池等方式实现
     * @param runnable 需要执行步骤
     */
    public static void submitTask(Executor executor, Runnable runnable) {
        List<TaskInfo> localTaskQueue = TASK_POOL.get();
        if (null != localTaskQueue) {
            localTaskQueue.add(new TaskInfo(executor, runnable));
        }
    }

    /**
     * 等待直到所有子线程执行结束或者超时
     *
     * @param timeout 超时时长
     * @param unit    超时单位
     * @return true表示正常结束，false表示超时
     */
    public static boolean waitFor(long timeout, TimeUnit unit) {
        final List<TaskInfo> taskQueue = popTask();
        if (taskQueue.isEmpty()) {
            return true;
        }

        final CountDownLatch latch = new CountDownLatch(taskQueue.size());
        // 转移任务到子线程
        for (TaskInfo info : taskQueue) {
            info.executor.execute(() -> {
                try {
                    info.runnable.run();
                } finally {
                    // Counting down in finally means a task that throws still counts as finished
                    // for the wait.
                    latch.countDown();
                }
            });
        }
        // 等待任务完成
        try {
            // Returns false when the timeout passes first. Tasks that are still running are not
            // stopped by this.
            return latch.await(timeout, unit);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers higher up can still see the interruption.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private static List<TaskInfo> popTask() {
        final ThreadLocal<List<TaskInfo>> localTaskQueue = TASK_POOL;
        final List<TaskInfo> taskQueue = localTaskQueue.get();
        // Removing the entry makes the next get on this thread create a new empty list, so later
        // submitTask calls start a fresh batch. With no submits at all, waitFor returns true at
        // once.
        localTaskQueue.remove();
        return taskQueue;
    }

    private static final class TaskInfo {
        private final Executor executor;
        private final Runnable runnable;

        TaskInfo(Executor executor, Runnable runnable) {
            this.executor = executor;
            this.runnable = runnable;
        }
    }
}
