/*
 * Sets PnFn 47/8 through the DataUnit constructor and overrides nothing, so pack and every other
 * behaviour come from DataUnit.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* BigReservoirResettlementFundPrice（A98A）
* 请求：单点信息
* 响应：大中型水库移民后期扶持基金（非农用供表）
* P:47
* F:8
* 下行参数：
* 上行参数：单位:元/千瓦时.一级费率单价|一位小数,二级费率单价|一位小数,三级费率单价|一位小数，4
*       一位小数,首月日期|YYMMDDhhmmss，6 B4
* 备注：
* */
public class DataUnitDevBigReservoirResettlementFundPrice  extends DataUnit {

    public DataUnitDevBigReservoirResettlementFundPrice() {
        super(new PnFn((short)47,(short)8));
    }
}
