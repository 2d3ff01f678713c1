/*
 * Stores and reads JSON strings in a CacheUtil-backed cache. Each key is built from a prefix, a
 * code and a date cut to either the day or the month. One instance is created lazily through the
 * nested holder class. Every put and get goes through the same cacheProxy, so a writer and a
 * reader meet only when they build the same key. Reads turn the stored JSON back into the
 * requested class with Gson.
 */
package com.cydarex.uitils.cache;

import com.blankj.utilcode.util.GsonUtils;
import com.cydarex.kingapputils.utils.cache.CacheUtil;
import com.cydarex.kingapputils.utils.cache.ICacheUtil;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

import java.util.Date;

public class KCacheManger {


    private final ICacheUtil cacheProxy;

    /**
     * 缓存保留时间
     */
    private static final int DAY_SAVE_TIME = 60 * 60 * 24 * 3;

    /**
     * 内部类，线程安全地初始化实例
     */
    public static class Cache {
        /**
         * The JVM initialises this holder once, on first access from getInstance, so the instance
         * is created lazily without explicit locking.
         */
        private static final KCacheManger INSTANCE = new KCacheManger();
    }


    private KCacheManger() {
        cacheProxy = new CacheUtil();
    }

    public static KCacheManger getInstance() {
        return Cache.INSTANCE;
    }


    /**
     * Missing or empty stored text gives null rather than an exception; otherwise Gson builds a
     * new classOfT from the JSON.
     */
    public <T> T getCodeDay(final Class<T> classOfT, String cacheKey, String code, Date date) {
        String json = cacheProxy.getString(serializeKeyDay(cacheKey, code, date));
        if (!StringUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, classOfT);
        }
        return null;
    }

    public <T> T getCodeMonth(final Class<T> classOfT, String cacheKey, String code, Date date) {
        String json = cacheProxy.getString(serializeKeyMonth(cacheKey, code, date));
        if (!StringUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, classOfT);
        }
        return null;
    }


    public Boolean putTableCodeDay(String key, String tableCode, Date date, String json) {
        return cacheProxy.putString(serializeKeyDay(key, tableCode, date), json, DAY_SAVE_TIME);
    }

    public Boolean putTableCodeMonth(String key, String tableCode, Date date, String json) {
        return cacheProxy.putString(serializeKeyMonth(key, tableCode, date), json, DAY_SAVE_TIME);
    }


    /**
     * Example: prefix "K" and code "C" give "K-C-" followed by the date as yyyy-MM-dd, so each day
     * has its own entry; the month variant below drops the day, so one entry covers a whole month.
     */
    private String serializeKeyDay(String cacheKey, String code, Date date) {
        String dateStr = DateUtils.format(date, "yyyy-MM-dd");
        return String.format("%s-%s-%s", cacheKey, code, dateStr);
    }

    private String serializeKeyMonth(String key, String tableCode, Date date) {
        String dateStr = DateUtils.format(date, "yyyy-MM");
        return String.format("%s-%s-%s", key, tableCode, dateStr);
    }

    /**
     * Empties the proxy's whole store, so day and month entries under every prefix go alike.
     */
    public void clearCache() {
        cacheProxy.clearData();
    }
}
