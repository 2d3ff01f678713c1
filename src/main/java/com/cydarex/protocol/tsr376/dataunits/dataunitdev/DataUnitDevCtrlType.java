package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CtrlType（3768）
* 请求：单点信息
* 响应：控制方式
* P:70
* F:8
* 下行参数：
* 上行参数：0：交直流；1：时钟；2：保留；3：保留；4：报警；5：接触器；6：无；7：重启
* 备注：
* */
public class DataUnitDevCtrlType  extends DataUnit {

    /**
     * The reply is an enum code from 0 to 7; 2 and 3 are reserved.
     */
    public DataUnitDevCtrlType() {
        super(new PnFn((short)70,(short)8));
    }
}
