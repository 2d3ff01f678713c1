package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CapacityOfTransformer（39A8）
* 请求：单点信息
* 响应：额定容量
* P:52
* F:8
* 下行参数：
* 上行参数：千瓦|B4
* 备注：
* */
public class DataUnitDevCapacityOfTransformer  extends DataUnit {

    /**
     * Inherits DataUnit's pack; the reply is in kilowatts.
     */
    public DataUnitDevCapacityOfTransformer() {
        super(new PnFn((short)52,(short)8));
    }
}
