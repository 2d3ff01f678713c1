/*
 * Query parameters preset to QUERY_TYPE_QUANTITY; all other fields keep the DataGetInfo defaults.
 */
package com.cydarex.protocol.tsr376.protocoldata.data;

public class DataGetInfoQuantity extends DataGetInfo {

	public DataGetInfoQuantity() {
		super();
		
		type = QUERY_TYPE_QUANTITY;
	}
	
	
}
