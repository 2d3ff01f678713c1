/*
 * A body-less query identified solely by point 5 and function 18, with pack left as inherited.
 */
package com.cydarex.protocol.tsr376.dataunits.scene;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/***
 * 功能简述：查询场景关联业务类型
 */

public class DataUnitSceneBusinessType extends DataUnit {

    public DataUnitSceneBusinessType() {
        super(new PnFn((short) 5, (short) 18));
    }

}
