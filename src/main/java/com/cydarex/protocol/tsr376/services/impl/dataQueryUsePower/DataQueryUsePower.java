/*
 * Query whose execQuery only reads the service's login result and yields no data, while queryAfter
 * always reports true.
 */
package com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;

public class DataQueryUsePower extends DataQueryBase {

	public DataQueryUsePower(ServiceProtocolImpl service) {
		super(service);
	}

	@Override
	protected DataTimeCollect execQuery(DataGetInfo dataGetInfo) {

		// The value is not used; the method always returns null.
		service.getLoginResult();

		return null;
	}
	@Override
	protected boolean queryAfter() {
		return true;
	}
}
