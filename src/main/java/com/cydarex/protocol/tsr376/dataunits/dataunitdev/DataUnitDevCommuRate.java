/*
 * Declares only PnFn 11 with fn 8 through the DataUnit constructor. It overrides nothing, so pack
 * is inherited.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* CommuRate（2790）
* 请求：单点信息
* 响应：设备通讯波特率
* P:11
* F:8
* 下行参数：
* 上行参数：0：300；1：600；2：1200；3：2400；4：4800；5：7200；6：9600；7：19200
* 备注：
* */
public class DataUnitDevCommuRate  extends DataUnit {

    public DataUnitDevCommuRate() {
        super(new PnFn((short)11,(short)8));
    }
}
