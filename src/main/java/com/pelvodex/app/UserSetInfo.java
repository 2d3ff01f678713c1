/*
 * Keeps the reverse phase-sequence flag in memory and in MMKV under "open_reverse"; init() loads
 * it with a default of false, and the setter updates both.
 */
package com.pelvodex.app;

import com.cydarex.kingapputils.utils.datastore.MMKVUtils;

public class UserSetInfo {
    /**
     * 是否逆相序
     */
    private boolean openReverse;


    public boolean isOpenReverse() {
        return openReverse;
    }

    public void setOpenReverse(boolean openReverse) {
        this.openReverse = openReverse;
        MMKVUtils.putBoolean("open_reverse", openReverse);
    }

    public void init() {
        this.openReverse = MMKVUtils.getBoolean("open_reverse", false);
    }

}
