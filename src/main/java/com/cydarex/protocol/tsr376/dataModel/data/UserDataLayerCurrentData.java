/*
 * Fixes a UserDataLayer at AFN 0x0C with FIR, FIN and CON set to 1 and TpV to 0, keeping the query
 * condition in cond.
 */
package com.cydarex.protocol.tsr376.dataModel.data;

import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 *
 * 默认实时数据帧的用户数据区内容
 *
 */
public class UserDataLayerCurrentData extends UserDataLayer {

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
