package com.cydarex.kingapputils.utils.cache;

import com.blankj.utilcode.util.CacheDiskUtils;

/**
 * ICacheUtil on AndroidUtilCode's disk cache (in the app's cache folder), which drops entries
 * after their save time.
 */
public class CacheUtil implements ICacheUtil {

    private final CacheDiskUtils cache = CacheDiskUtils.getInstance();

    @Override
    public String getString(String key) {
        return cache.getString(key);
    }

    @Override
    public Boolean putString(String key, String value, int saveTime) {
        cache.put(key, value, saveTime);
        return Boolean.TRUE;
    }

    @Override
    public void clearData() {
        cache.clear();
    }
}
