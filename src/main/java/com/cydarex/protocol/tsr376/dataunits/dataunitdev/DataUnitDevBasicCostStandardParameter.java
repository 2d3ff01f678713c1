/*
 * Declares only its PnFn, 40 with fn 8, through the DataUnit constructor. Packing and all other
 * behaviour are inherited.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* BasicCostStandardParameter（8352）
* 请求：单点信息
* 响应：略
* P:40
* F:8
* 下行参数：
* 上行参数：
* 备注：居民用户按标准缴纳电费基本电费参数
* */
public class DataUnitDevBasicCostStandardParameter  extends DataUnit {

    public DataUnitDevBasicCostStandardParameter() {
        super(new PnFn((short)40,(short)8));
    }
}
