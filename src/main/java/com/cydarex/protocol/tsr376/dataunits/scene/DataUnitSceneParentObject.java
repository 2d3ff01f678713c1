/*
 * Defines no fields or pack override; point 7 and function 18 alone identify this query.
 */
package com.cydarex.protocol.tsr376.dataunits.scene;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/***
 * 功能简述：查询场景下父对象
 */

public class DataUnitSceneParentObject extends DataUnit {

    public DataUnitSceneParentObject() {
        super(new PnFn((short) 7, (short) 18));
    }

}
