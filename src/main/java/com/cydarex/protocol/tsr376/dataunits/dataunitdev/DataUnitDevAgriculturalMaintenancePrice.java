package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* AgriculturalMaintenancePrice（9212）
* 请求：单点信息
* 响应：抗旱均摊结算单价（农用供表）
* P:50
* F:8
* 下行参数：
* 上行参数：单位:分/千瓦时.一级费率单价|一位小数,二级费率单价|一位小数,三级费率单价|一位小数，4
*       一位小数,首月日期|YYMMDDhhmmss，6 B4
* 备注：
* */
public class DataUnitDevAgriculturalMaintenancePrice  extends DataUnit {

    /**
     * P 50 with F 8; there is no pack override, so DataUnit's default body is sent.
     */
    public DataUnitDevAgriculturalMaintenancePrice() {
        super(new PnFn((short)50,(short)8));
    }
}
