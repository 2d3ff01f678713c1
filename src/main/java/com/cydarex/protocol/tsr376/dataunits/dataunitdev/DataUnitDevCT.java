package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CT（9489）
* 请求：单点信息
* 响应：互感器倍率（如二次侧/一次侧=5A/50A 倍率为10）
* P:23
* F:8
* 下行参数：
* 上行参数：BIN|B1
* 备注：
* */
public class DataUnitDevCT  extends DataUnit {

    /**
     * The reply is a one-byte ratio, such as 10 for 5A/50A.
     */
    public DataUnitDevCT() {
        super(new PnFn((short)23,(short)8));
    }
}
