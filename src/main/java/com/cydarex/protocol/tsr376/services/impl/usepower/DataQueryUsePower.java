/*
 * A use-power query whose execQuery only fetches the login result from the service and returns
 * null, so it never yields data. queryAfter always returns true.
 */
package com.cydarex.protocol.tsr376.services.impl.usepower;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;

public class DataQueryUsePower extends DataQueryBase {

    public DataQueryUsePower(ServiceProtocolImpl protocolImpl) {
        super(protocolImpl);
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo dataInfo) {
        service.getLoginResult();

        return null;
    }

    @Override
    protected boolean queryAfter() {
        return true;
    }
}
