package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* AlarmKW（2106）
* 请求：单点信息
* 响应：过载报警功率KW
* P:31
* F:8
* 下行参数：
* 上行参数：公变功率值|两位小数 B3
* 备注：//首台表
* */
public class DataUnitDevAlarmKW  extends DataUnit {

    /**
     * Inherits DataUnit's pack; the reply carries a power value with two decimals.
     */
    public DataUnitDevAlarmKW() {
        super(new PnFn((short)31,(short)8));
    }
}
