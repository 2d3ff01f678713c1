package com.cydarex.nettysocket.netty1;

/**
 * Decides whether a failed operation is tried again and how many milliseconds to wait before the
 * next attempt.
 */
public interface RetryPolicy {

    /**
     * Called when an operation has failed for some reason. This method should return
     * true to make another attempt.
     *
     * @param retryCount the number of times retried so far (0 the first time)
     * @return true/false
     */
    public boolean allowRetry(int retryCount);

    /**
     * get sleep time in ms
     * @param retryCount retryCount
     * @return sleep time
     */
    public long getSleepTimeMs(int retryCount);
}
