package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CreateTime（88E8）
* 请求：单点信息
* 响应：创建时间
* P:76
* F:8
* 下行参数：
* 上行参数：内容|A6,A6的类型是YYMMDDhhmmss，占6byte
* 备注：
* */
public class DataUnitDevCreateTime  extends DataUnit {

    /**
     * Inherits pack; the reply time is six bytes, YYMMDDhhmmss.
     */
    public DataUnitDevCreateTime() {
        super(new PnFn((short)76,(short)8));
    }
}
