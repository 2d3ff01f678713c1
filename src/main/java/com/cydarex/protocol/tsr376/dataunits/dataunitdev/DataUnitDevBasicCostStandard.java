package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* BasicCostStandard（9c5a）
* 请求：单点信息
* 响应：略
* P:39
* F:8
* 下行参数：
* 上行参数：
* 备注：居民用户按标准缴纳电费基本电费
* */
public class DataUnitDevBasicCostStandard  extends DataUnit {

    /**
     * Fixed at P 39, F 8, with DataUnit's default request body.
     */
    public DataUnitDevBasicCostStandard() {
        super(new PnFn((short)39,(short)8));
    }
}
