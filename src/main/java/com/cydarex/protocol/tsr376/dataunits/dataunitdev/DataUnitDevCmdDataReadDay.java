package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CmdDataReadDay（BDC9）
* 请求：单点信息
* 响应：低压台区电表直抄数据-日结
* P:308
* F:8
* 下行参数：
* 上行参数：
* 备注：中台不启用。
* */
public class DataUnitDevCmdDataReadDay  extends DataUnit {

    /**
     * Day-settled counterpart of P 302; pack is inherited unchanged.
     */
    public DataUnitDevCmdDataReadDay() {
        super(new PnFn((short)308,(short)8));
    }
}
