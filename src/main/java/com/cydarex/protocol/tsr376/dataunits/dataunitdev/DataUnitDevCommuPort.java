package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CommuPort（C530）
* 请求：单点信息
* 响应：设备通讯端口号|B16
* P:77
* F:8
* 下行参数：
* 上行参数：
* 备注：
* */
public class DataUnitDevCommuPort  extends DataUnit {

    /**
     * P 77, F 8; the request uses DataUnit's default pack.
     */
    public DataUnitDevCommuPort() {
        super(new PnFn((short)77,(short)8));
    }
}
