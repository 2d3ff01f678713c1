/*
 * Exception for a bad cache key, carrying only a preset message.
 */
package com.cydarex.protocol.api;

import com.cydarex.kingapputils.except.KSemException;

public class CacheKeyException extends KSemException {
    public CacheKeyException() {
        msg = "缓存key错误";
    }
}
