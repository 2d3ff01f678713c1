/*
 * User-data layer that keeps the query conditions and sets AFN 0x0C, FIR and FIN to 1, TpV to 0
 * and CON to 1.
 */
package com.cydarex.protocol.tsr376.protocoldata.data;

import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerCurrentData extends UserDataLayer {

	//参数条件
	protected DataGetInfo cond;

	
	public UserDataLayerCurrentData(DataGetInfo cond) {
		super();
		
		this.cond = cond;
		
		AFN = 0x0C;
		
		FIR = 1;
		FIN = 1;
		
		TpV = 0;
		
		CON = 1;
	}
}
