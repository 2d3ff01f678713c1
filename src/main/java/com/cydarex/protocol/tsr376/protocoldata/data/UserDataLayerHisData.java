/*
 * User-data layer that keeps the query conditions and sets AFN 0x0D, FIR and FIN to 1, TpV to 0
 * and CON to 1; it differs from the current-data layer only in AFN.
 */
package com.cydarex.protocol.tsr376.protocoldata.data;

import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerHisData extends UserDataLayer {

	//参数条件
	protected DataGetInfo cond;

	
	public UserDataLayerHisData(DataGetInfo cond) {
		super();
		
		this.cond = cond;
		
		AFN = 0x0D;
		
		FIR = 1;
		FIN = 1;
		
		TpV = 0;
		
		CON = 1;
	}
}
