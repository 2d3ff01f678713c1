/*
 * Control layer that starts or stops one device. It uses AFN 0x05, requests confirmation, and
 * carries a single air control data unit built from pn and tor.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.dataunits.control.DataUnitControlAir;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 * 终端启停控制数据单元
 *
 */
public class UserDataLayerRemoteDevice extends UserDataLayer {

	public UserDataLayerRemoteDevice(int pn, int tor) {
		AFN = 0x05;
		FIR = 1; //首帧标志
		FIN = 1; //末帧标志
		TpV = 0; //没有时间标签
		CON = 1; //需要确认

		// 遥控
		DataUnitControlAir dataUnit = new DataUnitControlAir(pn, tor);
		addDataUnit(dataUnit);
	}

	@Override
	public byte[] pack() {	
		return super.pack();
	}
	
}
