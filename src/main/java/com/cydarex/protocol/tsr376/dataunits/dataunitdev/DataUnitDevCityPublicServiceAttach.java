package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CityPublicServiceAttach（2728）
* 请求：单点信息
* 响应：城市公用事业附加（非非农用供表）
* P:46
* F:8
* 下行参数：
* 上行参数：单位:分/千瓦时.一级费率单价|一位小数,二级费率单价|一位小数,三级费率单价|一位小数，4
*       一位小数,首月日期|YYMMDDhhmmss，6 B4
* 备注：
* */
public class DataUnitDevCityPublicServiceAttach  extends DataUnit {

    /**
     * Only P 46 sets this apart from the other price units; pack is inherited.
     */
    public DataUnitDevCityPublicServiceAttach() {
        super(new PnFn((short)46,(short)8));
    }
}
