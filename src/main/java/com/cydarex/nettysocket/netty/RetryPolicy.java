package com.cydarex.nettysocket.netty;

/**
 * NettyClient.getRetryPolicy returns null, so NettyClient supplies no policy.
 */
public interface RetryPolicy {

    /**
     * Returns true to make another attempt.
     */
    public boolean allowRetry(int retryCount);

    /**
     * get sleep time in millisecond
     */
    public long getSleepTimeMs(int retryCount);
}
