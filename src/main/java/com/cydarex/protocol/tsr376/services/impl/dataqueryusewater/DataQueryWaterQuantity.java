/*
 * Adds nothing to DataQueryBase: it only passes the service up and overrides no condition or query
 * step.
 */
package com.cydarex.protocol.tsr376.services.impl.dataqueryusewater;

import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;

public class DataQueryWaterQuantity extends DataQueryBase {

    public DataQueryWaterQuantity(ServiceProtocolImpl service) {
        super(service);
    }
}
