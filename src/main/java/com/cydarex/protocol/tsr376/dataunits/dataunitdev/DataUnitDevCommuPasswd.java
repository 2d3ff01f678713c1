package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CommuPasswd（1CAE）
* 请求：单点信息
* 响应：设备通讯密码|B8
* P:14
* F:8
* 下行参数：
* 上行参数：
* 备注：
* */
public class DataUnitDevCommuPasswd  extends DataUnit {

    /**
     * Inherits DataUnit's pack; only the reply, typed B8 above, carries data.
     */
    public DataUnitDevCommuPasswd() {
        super(new PnFn((short)14,(short)8));
    }
}
