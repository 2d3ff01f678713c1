/*
 * Has no body and does not override pack; the query is set only by point 2, function 18.
 */
package com.cydarex.protocol.tsr376.dataunits.scene;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/***
 * 功能简述：查询场景名称
 */

public class DataUnitSceneName extends DataUnit {

    public DataUnitSceneName() {
        super(new PnFn((short) 2, (short) 18));
    }

}
