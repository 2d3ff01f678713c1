package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CmdDataReadCurrent（31EA）
* 请求：单点信息
* 响应：低压台区电表直抄数据-当前
* P:302
* F:8
* 下行参数：
* 上行参数：供表设备ID|B64，供表状态|B1，日期|YYMMDDhhmmss，6 B6,有功正向读数（一级费率）|2bit整数4bit符号+11bit小数(-204.7 ～ +204.7kw.h)，0.01kw.h【nn.nn】 B2，有功正向读数（二级费率）|B2，有功正向读数（三级费率）|B2，
* 有功正向读数（四级费率）|B2

* 备注：中台不启用。
* */
public class DataUnitDevCmdDataReadCurrent  extends DataUnit {

    /**
     * Inherits DataUnit's pack; each reading is two bytes in 0.01 kWh steps, per the header.
     */
    public DataUnitDevCmdDataReadCurrent() {
        super(new PnFn((short)302,(short)8));
    }
}
