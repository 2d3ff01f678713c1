/*
 * Passes PnFn 319/8 to the DataUnit constructor and adds nothing more, so pack, along with
 * everything else, is inherited unchanged.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitdev;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/*
* DataAttribute（9234）
* 请求：单点信息
* 响应：数据项属性
* P:319
* F:8
* 下行参数：
* 上行参数：数据项个数|B32,//新增数据项属性列表{数据项:ForwardRateEpWrap//数据项值类型:枚举:0：int8；1：String类型。数据项值有符号标志|B1,注: 若采用数据项值类型为枚举0，此字段无效,数据项值所占字节数|B32,小数位数|B2,单位:String,另一个数据项属性列表}//备注：扩展数据项
* 备注：
* */
public class DataUnitDevDataAttribute  extends DataUnit {

    public DataUnitDevDataAttribute() {
        super(new PnFn((short)319,(short)8));
    }
}
