package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* EntryDev（0C36）
* 请求：单点信息
* 响应：设备所属带上级
* P:75
* F:8
* 下行参数：
* 上行参数：入网设备ID|B64
* 备注：
* */
public class DataUnitDevEntryDev  extends DataUnit {

    /**
     * Inherits pack; the reply is a single device ID.
     */
    public DataUnitDevEntryDev() {
        super(new PnFn((short)75,(short)8));
    }
}
