package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* AbcLvCheck（8688）
* 请求：单点信息
* 响应：三相电压的校准偏差
* P:30
* F:8
* 下行参数：
* 上行参数：
* 备注：
* */
public class DataUnitDevAbcLvCheck  extends DataUnit {

    /**
     * There is no pack override, so the request body is DataUnit's default.
     */
    public DataUnitDevAbcLvCheck() {
        super(new PnFn((short)30,(short)8));
    }
}
