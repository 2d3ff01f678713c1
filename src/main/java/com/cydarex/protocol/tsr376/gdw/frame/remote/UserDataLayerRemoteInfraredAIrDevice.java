/*
 * Control layer for an infrared air conditioner. It uses AFN 0x05, has no time tag, and requests
 * confirmation. It carries one data unit that encodes the whole infrared state entity at point pn.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.dataunits.control.DataUnitControlInfraredAir;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;
import com.cydarex.remote.entity.infrared2.Infrared2CompleteStateEntity;

/**
 * 终端启停控制数据单元
 */
public class UserDataLayerRemoteInfraredAIrDevice extends UserDataLayer {

	public UserDataLayerRemoteInfraredAIrDevice(int pn, Infrared2CompleteStateEntity infrared2CompleteStateEntity) {
		AFN = 0x05;
		FIR = 1; //首帧标志
		FIN = 1; //末帧标志
		TpV = 0; //没有时间标签
		CON = 1; //需要确认
		// 遥控
		DataUnitControlInfraredAir dataUnit = new DataUnitControlInfraredAir(pn, infrared2CompleteStateEntity);
		addDataUnit(dataUnit);
	}

	@Override
	public byte[] pack() {	
		return super.pack();
	}
	
}
