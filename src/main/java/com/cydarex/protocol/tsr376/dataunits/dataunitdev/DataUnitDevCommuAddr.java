package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CommuAddr（D0C8）
* 请求：单点信息
* 响应：设备通信地址1|B28
* P:13
* F:8
* 下行参数：
* 上行参数：
* 备注：
* */
public class DataUnitDevCommuAddr  extends DataUnit {

    /**
     * P 13, F 8; the request body is DataUnit's default.
     */
    public DataUnitDevCommuAddr() {
        super(new PnFn((short)13,(short)8));
    }
}
