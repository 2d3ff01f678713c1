package rxhttp.wrapper.cache;

/**
 * Stand-in for RxHttp's CacheMode: ONLY_NETWORK, every request goes to the network and never
 * reads the cache.
 */
public enum CacheMode {
    ONLY_NETWORK
}
