/*
 * Set layer for an air terminal's lock state, using AFN 0x04 and requesting confirmation. It turns
 * the turn lock, the upper temperature lock and the lower temperature lock, each with an enable
 * flag and a state, into three data units for the same point number.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.dataunits.control.DataUnitAirTemperatureMaxLockState;
import com.cydarex.protocol.tsr376.dataunits.control.DataUnitAirTemperatureMinLockState;
import com.cydarex.protocol.tsr376.dataunits.control.DataUnitAirTurnLockState;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;
import com.cydarex.remote.entity.AirLockState;

/**
 * 空气终端锁定状态设置
 *
 */
public class UserDataLayerAirLockStateSet extends UserDataLayer {

	public UserDataLayerAirLockStateSet(int pn, AirLockState airLockState) {
		AFN = 0x04;
		FIR = 1; //首帧标志
		FIN = 1; //末帧标志
		TpV = 0; //没有时间标签
		CON = 1; //需要确认

		// 锁定
		DataUnitAirTurnLockState lockDataUnit = new DataUnitAirTurnLockState(pn, airLockState.isTurnLockEnable(), airLockState.getTurnLockState());
		// 上限
		DataUnitAirTemperatureMaxLockState upLimitTemperatureUnit = new DataUnitAirTemperatureMaxLockState(pn, airLockState.isTemperatureMaxLockEnable(), airLockState.getTemperatureMaxLockState());
		// 下限
		DataUnitAirTemperatureMinLockState downLimitTemperatureUnit = new DataUnitAirTemperatureMinLockState(pn, airLockState.isTemperatureMinLockEnable(), airLockState.getTemperatureMinLockState());

		// The units are added in the order turn lock, upper limit, lower limit, and that order
		// sets their order in the packed layer.
		addDataUnit(lockDataUnit);
		addDataUnit(upLimitTemperatureUnit);
		addDataUnit(downLimitTemperatureUnit);
	}
	
	@Override
	public byte[] pack() {	
		return super.pack();
	}
	
}
