/*
 * Carries no fields and does not override pack; the query is defined only by point 3 and function
 * 18.
 */
package com.cydarex.protocol.tsr376.dataunits.scene;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;

/***
 * 功能简述:查询场景所属商家
 */

public class DataUnitSceneBelongCompany extends DataUnit {

    public DataUnitSceneBelongCompany() {
        super(new PnFn((short) 3, (short) 18));
    }

}
