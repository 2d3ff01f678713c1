package com.cydarex.kingapputils.utils.cache;

/**
 * A string cache whose entries expire.
 */
public interface ICacheUtil {

    /** null when absent or expired. */
    String getString(String key);

    /** Keeps value for saveTime seconds. */
    Boolean putString(String key, String value, int saveTime);

    void clearData();
}
