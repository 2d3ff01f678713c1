/*
 * Parent for state queries: it installs QueryConditionState and, once the query is done, has the
 * collected data build its state records and reports true.
 */
package com.cydarex.protocol.tsr376.services.impl.state;

import com.cydarex.protocol.tsr376.condition.QueryConditionState;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;

public class DataQueryState extends DataQueryBase {
    public DataQueryState(ServiceProtocolImpl service) {
        super(service);
        this.condition = new QueryConditionState();
    }

    @Override
    protected boolean queryAfter() {
        data.createStateRecords();
        return true;
    }
}
