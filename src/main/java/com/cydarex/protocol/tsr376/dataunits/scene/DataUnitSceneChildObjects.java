/*
 * Adds no fields and does not override pack; only point 6 with function 18 sets this query apart.
 */
package com.cydarex.protocol.tsr376.dataunits.scene;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/***
 * 功能简述：查询场景子对象
 */

public class DataUnitSceneChildObjects extends DataUnit {

    public DataUnitSceneChildObjects() {
        super(new PnFn((short) 6, (short) 18));
    }

}
