package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CmdDataReadMonth（AD9C）
* 请求：单点信息
* 响应：低压台区电表直抄数据-月结
* P:311
* F:8
* 下行参数：
* 上行参数：
* 备注：中台不启用。
* */
public class DataUnitDevCmdDataReadMonth  extends DataUnit {

    /**
     * Month-settled counterpart of P 302 and P 308; pack is inherited.
     */
    public DataUnitDevCmdDataReadMonth() {
        super(new PnFn((short)311,(short)8));
    }
}
