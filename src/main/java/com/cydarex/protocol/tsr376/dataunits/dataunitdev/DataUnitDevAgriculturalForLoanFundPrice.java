package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* AgriculturalForLoanFundPrice（4FCA）
* 请求：单点信息
* 响应：农网还贷基金结算单价（农用供表）
* P:45
* F:8
* 下行参数：
* 上行参数：单位:分/千瓦时.一级费率单价|一位小数,二级费率单价|一位小数,三级费率单价|一位小数，4
*       一位小数,首月日期|YYMMDDhhmmss，6 B4
* 备注：
* */
public class DataUnitDevAgriculturalForLoanFundPrice  extends DataUnit {

    /**
     * Only P distinguishes this unit; F is 8 for every device query in this package.
     */
    public DataUnitDevAgriculturalForLoanFundPrice() {
        super(new PnFn((short)45,(short)8));
    }
}
