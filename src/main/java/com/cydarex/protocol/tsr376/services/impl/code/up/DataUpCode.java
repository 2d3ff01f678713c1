/*
 * Uses DataQueryBase's query flow unchanged and only installs a QueryConditionCode as the
 * condition when it is built.
 */
package com.cydarex.protocol.tsr376.services.impl.code.up;

import com.cydarex.protocol.tsr376.condition.QueryConditionCode;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;

public class DataUpCode extends DataQueryBase {
    public DataUpCode(ServiceProtocolImpl service) {
        super(service);
        this.condition = new QueryConditionCode();
    }
}
