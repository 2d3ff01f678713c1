package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* AssociateDevs（3140）
* 请求：单点信息
* 响应：关联所有设备
* P:315
* F:8
* 下行参数：
* 上行参数：设备ID|B64，最大个数250(每一个ID就一个测量点)
* 备注：
* */
public class DataUnitDevAssociateDevs  extends DataUnit {

    /**
     * Inherits DataUnit's pack; the reply may list up to 250 device IDs.
     */
    public DataUnitDevAssociateDevs() {
        super(new PnFn((short)315,(short)8));
    }
}
