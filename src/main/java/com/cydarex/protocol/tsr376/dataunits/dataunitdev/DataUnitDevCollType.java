package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CollType（8878）
* 请求：单点信息
* 响应：采集方式
* P:37
* F:8
* 下行参数：
* 上行参数：枚举值：0：表号；1：队列号；方式1|B1，
* 0：集中；1：分布式；方式2|B1，
* 0：默认；1：国网；方式3|B1，
* 0：宜昌；1：电力；方式4|B1，
* 方式5|B1
* 备注：
* */
public class DataUnitDevCollType  extends DataUnit {

    /**
     * Inherits pack; the reply holds five one-byte mode values.
     */
    public DataUnitDevCollType() {
        super(new PnFn((short)37,(short)8));
    }
}
