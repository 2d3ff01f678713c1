/*
 * Base for code (表底) queries; the constructor installs a QueryConditionCode so queryBefore has a
 * condition to read, and subclasses supply execQuery.
 */
package com.cydarex.protocol.tsr376.services.impl.code.down;

import com.cydarex.protocol.tsr376.condition.QueryConditionCode;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;

public class DataQueryCode extends DataQueryBase{

	public DataQueryCode(ServiceProtocolImpl service) {
		super(service);
		condition = new QueryConditionCode();
	}
	
}
