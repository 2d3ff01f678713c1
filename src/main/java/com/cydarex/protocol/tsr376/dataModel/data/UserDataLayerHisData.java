/*
 * Fixes a UserDataLayer at AFN 0x0D with FIR, FIN and CON set to 1 and TpV to 0, keeping the query
 * condition in cond; no additional data is added.
 */
package com.cydarex.protocol.tsr376.dataModel.data;

import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 * 默认历史数据帧内容，不包括附加数据
 */
public class UserDataLayerHisData extends UserDataLayer {
    protected DataGetInfo cond;

    public UserDataLayerHisData(DataGetInfo cond) {
        super();
        this.cond = cond;
        AFN = 0x0D;
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
    }

}
