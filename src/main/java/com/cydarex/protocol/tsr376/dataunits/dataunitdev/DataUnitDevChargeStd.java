package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* ChargeStd（AB8D）
* 请求：单点信息
* 响应：非阶梯电价标准
* P:69
* F:8
* 下行参数：
* 上行参数：非阶梯单价_一位小数|B4  单位:分
*，/分（非农用/农用-照明）一级费率单价|一位小数.[二级费率单价|一位小数.三级费率单价|一位小数.四级费率单价|一位小数]B8
* 备注：
* */
public class DataUnitDevChargeStd  extends DataUnit {

    /**
     * P 69, F 8; pack is inherited, and the reply's prices are in fen with one decimal.
     */
    public DataUnitDevChargeStd() {
        super(new PnFn((short)69,(short)8));
    }
}
