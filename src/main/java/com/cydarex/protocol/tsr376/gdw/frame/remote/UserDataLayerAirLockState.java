/*
 * Query layer for an air terminal's lock state, using AFN 0x0a and requesting confirmation. It
 * asks for three Fn values at the same point number.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 * 空气终端锁定状态请求
 *
 */
public class UserDataLayerAirLockState extends UserDataLayer {

	public UserDataLayerAirLockState(int pn) {
		AFN = 0x0a;
		FIR = 1; //首帧标志
		FIN = 1; //末帧标志
		TpV = 0; //没有时间标签
		CON = 1; //需要确认
		
		// 需要 PN FN
		short[] fnArr = {113, 114, 115};
		for (int i = 0; i < fnArr.length; i++) {
			PnFn pnFn = new PnFn((short)pn, fnArr[i]);
			DataUnit dataUnit = new DataUnit(pnFn);
			addDataUnit(dataUnit);
		}
	}
	
	@Override
	public byte[] pack() {	
		return super.pack();
	}
	
}
