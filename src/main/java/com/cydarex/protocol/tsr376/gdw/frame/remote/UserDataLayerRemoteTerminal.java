/*
 * Terminal on/off layer using AFN 0x05 with a time tag and confirmation. The tor value chooses
 * which single control data unit is added.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.dataunits.control.DataUnitControlTerminalTurnOff;
import com.cydarex.protocol.tsr376.dataunits.control.DataUnitControlTerminalTurnOn;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 * 终端远程控制数据单元
 *
 */
public class UserDataLayerRemoteTerminal extends UserDataLayer {

	
	public UserDataLayerRemoteTerminal(short pn,int tor) {
		AFN = 0x05;
		FIR = 1; //首帧标志
		FIN = 1; //末帧标志
		TpV = 1; //有时间标签
		CON = 1; //需要确认

		// 加到数据单元里
		if (tor == 1) {
			addDataUnit(new DataUnitControlTerminalTurnOff(pn));
		} else if (tor == 2) {
			addDataUnit(new DataUnitControlTerminalTurnOn(pn));
		}
	}

	@Override
	public byte[] pack() {	
		return super.pack();
	}
	
}
