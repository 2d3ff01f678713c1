package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* AddPriceDG（8680）
* 请求：单点信息
* 响应：发电调价基金结算单价（非农用但选基金供表）
* P:96
* F:8
* 下行参数：
* 上行参数：单位:元/千瓦时.一级费率单价|一位小数,二级费率单价|一位小数,三级费率单价|一位小数，4
*       一位小数,首月日期|YYMMDDhhmmss，6 B4
* 备注：
* */
public class DataUnitDevAddPriceDG  extends DataUnit {

    /**
     * Fixed at P 96, F 8; the request body is DataUnit's default.
     */
    public DataUnitDevAddPriceDG() {
        super(new PnFn((short)96,(short)8));
    }
}
