/*
 * Turns one power device's raw string readings into scaled values and display labels. Readings
 * arrive through the setters. convertOnceData rescales the voltage, current and power fields in
 * place. createRecords leaves the fields untouched and appends freshly scaled copies, plus
 * temperature and labelled switch states, to the inherited dataRecord list. Both methods read
 * their multipliers from the inherited device, which must be a Power, and every scaling goes
 * through getSecondValue, which decides how null and non-numeric readings pass through.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.DeviceProtectState;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.InverterEventHistoryData;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.StateDataUnit;

import org.json.JSONArray;

/**
 * 电力
 */
public class DataRecordStatePower extends DataRecordState {

	/**
	 * Standalone entry point that only prints 10.356 rounded to one decimal, "10.4" with a dot
	 * separator; it touches no instance state.
	 */
	public static void main(String[] args) {

		String num = String.format("%.1f", 10.356);

		System.out.println(num);
	}
	
	/** A相电压*/
	private String UA;
	/** B相电压*/
	private String UB;
	/** C相电压*/
	private String UC;
	/** A相电流值*/
	private String IA;
	/** B相电流值*/
	private String IB;
	/** C相电流值*/
	private String IC;
	/** A相有功功率*/
	private String powerActiveA;
	/** B相有功功率*/
	private String powerActiveB;
	/** C相有功功率*/
	private String powerActiveC;
	/** A相无功功率*/
	private String powerReactiveA;
	/** B相无功功率*/
	private String powerReactiveB;
	/** C相无功功率*/
	private String powerReactiveC;
	/** 总有功功率*/
	private String powerActiveZ;
	/** 总无功功率*/
	private String powerReactiveZ;
	/** 总视在功率*/
	private String powerApparentZ;
	/** A相功率因数*/
	private String powerFactorA;
	/** B相功率因数*/
	private String powerFactorB;
	/** C相功率因数*/
	private String powerFactorC;
	/** 总功率因数*/
	private String powerFactorZ;
	/** A相视在功率*/
	private String powerApparentA;
	/** B相视在功率*/
	private String powerApparentB;
	/** C相视在功率*/
	private String powerApparentC;
	/** 线电压UAB*/
	private String Uab;
	/** 线电压UBC*/
	private String Ubc;
	/** 线电压UCA*/
	private String Uca;

	/** 开关状态 **/
	private String switchState;

	/** 上级隔离刀闸状态 **/
	private String upperIsolationState;

	/** 下级隔离刀闸状态 **/
	private String downIsolationState;

	/** 接地刀闸状态 **/
	private String groundedState;

	/** 有无人工作状态：0无，其他有 **/
	private String hasPeople;

	/** 零序电压 **/
	private String Uk;

	/** 设备工况 **/
	private DeviceProtectState deviceProtectState;

	/** 设备保护状态(逆变器) **/
	private InverterEventHistoryData inverterDeviceProtectState;
	
	/** 按倍率换算，保留4位小数；非数字原样返回，null返回空串 */
	public String getSecondValue(String strValuse,double fator){
		// A null input skips the empty branch below, so this empty string is what gets returned.
		String num ="";
		try {
			if(strValuse==null){
				
			}else{
				double ratio = fator;
				// Example: "230.5" with factor 2.0 gives 461.0, formatted as "461.0000".
				// String.format follows the default locale, so the separator may be a comma. An
				// empty string also throws NumberFormatException here, so "" comes back as "".
				num = String.format("%.4f", Double.parseDouble(strValuse)*ratio);
			}
		} catch (NumberFormatException e) {
			num = strValuse;
		}
		
		return num;
	}
	
	/**
	 * Overwrites each scaled field with its converted value, so the raw readings from the setters
	 * are gone afterwards; a non-numeric field stays as it was and a null field becomes an empty
	 * string. Voltages use getPtVal, currents getCtVal, and active and reactive powers getCtPt.
	 * Power factors, per-phase apparent power and Uk are left as set.
	 */
	public void convertOnceData() {
		// Throws ClassCastException if device is not a Power, and the getter calls below throw
		// NullPointerException if device is null.
		Power power = (Power)device;
		
		UA = getSecondValue(UA, power.getPtVal());
		UB = getSecondValue(UB, power.getPtVal());
		UC = getSecondValue(UC, power.getPtVal());
		
		IA = getSecondValue(IA, power.getCtVal());
		IB = getSecondValue(IB, power.getCtVal());
		IC = getSecondValue(IC, power.getCtVal());
		
		powerActiveA = getSecondValue(powerActiveA, power.getCtPt());
		powerActiveB = getSecondValue(powerActiveB, power.getCtPt());
		powerActiveC = getSecondValue(powerActiveC, power.getCtPt());
		
		powerReactiveA = getSecondValue(powerReactiveA, power.getCtPt());
		powerReactiveB = getSecondValue(powerReactiveB, power.getCtPt());
		powerReactiveC = getSecondValue(powerReactiveC, power.getCtPt());
		
		powerActiveZ = getSecondValue(powerActiveZ, power.getCtPt());
		powerReactiveZ = getSecondValue(powerReactiveZ, power.getCtPt());
		// Total apparent power scales by CT·PT and the line voltages by the PT ratio.
		powerApparentZ = getSecondValue(powerApparentZ, power.getCtPt());
		
		Uab = getSecondValue(Uab, power.getPtVal());
		Ubc = getSecondValue(Ubc, power.getPtVal());
		Uca = getSecondValue(Uca, power.getPtVal());
		
		
	}
	
	/**
	 * Appends 21 units in a fixed order: the three totals, then phase voltages, phase currents,
	 * phase active powers, phase reactive powers, temperature, and five status codes. The order of
	 * the add calls is the order of the units in dataRecord. Scaling is applied to copies here, so
	 * the fields keep whatever values they held before the call.
	 */
	@Override
	public void createRecords() {
		Power power = (Power)device;
		
		// Total apparent power is scaled by CT·PT here, as in convertOnceData.
		dataRecord.add(new StateDataUnit(getSecondValue(powerActiveZ, power.getCtPt())));//总有功功率
		dataRecord.add(new StateDataUnit(getSecondValue(powerReactiveZ, power.getCtPt())));//总无功功率
		dataRecord.add(new StateDataUnit(getSecondValue(powerApparentZ, power.getCtPt())));//总视在功率
		dataRecord.add(new StateDataUnit(getSecondValue(UA, power.getPtVal())));
		dataRecord.add(new StateDataUnit(getSecondValue(UB, power.getPtVal())));
		dataRecord.add(new StateDataUnit(getSecondValue(UC, power.getPtVal())));
		dataRecord.add(new StateDataUnit(getSecondValue(IA, power.getCtVal())));
		dataRecord.add(new StateDataUnit(getSecondValue(IB, power.getCtVal())));
		dataRecord.add(new StateDataUnit(getSecondValue(IC, power.getCtVal())));
		dataRecord.add(new StateDataUnit(getSecondValue(powerActiveA, power.getCtPt())));
		dataRecord.add(new StateDataUnit(getSecondValue(powerActiveB, power.getCtPt())));
		dataRecord.add(new StateDataUnit(getSecondValue(powerActiveC, power.getCtPt())));
		dataRecord.add(new StateDataUnit(getSecondValue(powerReactiveA, power.getCtPt())));
		dataRecord.add(new StateDataUnit(getSecondValue(powerReactiveB, power.getCtPt())));
		dataRecord.add(new StateDataUnit(getSecondValue(powerReactiveC, power.getCtPt())));
		// temperature is inherited and added unscaled.
		dataRecord.add(new StateDataUnit(temperature));
		// Status units carry the raw code, its label from getSwitchState or getPeople, and a true
		// flag, unlike the single-argument numeric units above.
		dataRecord.add(new StateDataUnit(switchState, getSwitchState(this.switchState), true));
		dataRecord.add(new StateDataUnit(hasPeople, getPeople(this.hasPeople), true));
		dataRecord.add(new StateDataUnit(upperIsolationState, getSwitchState(this.upperIsolationState), true));
		dataRecord.add(new StateDataUnit(downIsolationState, getSwitchState(this.downIsolationState), true));
		dataRecord.add(new StateDataUnit(groundedState, getSwitchState(this.groundedState), true));
	}

	/**
	 * A value accepted by RegexUtils.checkNumber is parsed as an int: 0 maps to 分 (open) and any
	 * other number to 合 (closed). A rejected value gives 无效 (invalid). The switch code and all
	 * three isolation and grounding codes share this mapping.
	 */
	private String getSwitchState(String value) {
		if (RegexUtils.checkNumber(value)) {
			if (Integer.parseInt(value) == 0)
				return "分";
			else
				return "合";
		} else {
			return "无效";
		}
	}

	/**
	 * Same shape as getSwitchState, but labels the worker-presence code; a value that checkNumber
	 * rejects gives 无效 (invalid) rather than a presence label.
	 */
	private String getPeople(String value) {
		if (RegexUtils.checkNumber(value)) {
			if (Integer.parseInt(value) == 0)
				return "无";
			else
				return "有";
		} else {
			return "无效";
		}
	}

	/**
	 * Adds nothing to the superclass's output; the override only calls super.
	 */
	@Override
	public void createJson(JSONArray array) {
		super.createJson(array);
	}

	/**
	 * Getters return the current field, which holds the raw reading until convertOnceData replaces
	 * it with the scaled string.
	 */
	public String getUA() {
		return UA;
	}

	public String getUB() {
		return UB;
	}

	public String getUC() {
		return UC;
	}

	public String getIA() {
		return IA;
	}

	public String getIB() {
		return IB;
	}

	public String getIC() {
		return IC;
	}

	public String getPowerActiveA() {
		return powerActiveA;
	}

	public String getPowerActiveB() {
		return powerActiveB;
	}

	public String getPowerActiveC() {
		return powerActiveC;
	}

	public String getPowerReactiveA() {
		return powerReactiveA;
	}

	public String getPowerReactiveB() {
		return powerReactiveB;
	}

	public String getPowerReactiveC() {
		return powerReactiveC;
	}

	public String getPowerActiveZ() {
		return powerActiveZ;
	}

	public String getPowerReactiveZ() {
		return powerReactiveZ;
	}

	public String getPowerApparentZ() {
		return powerApparentZ;
	}

	public String getPowerFactorA() {
		return powerFactorA;
	}

	public String getPowerFactorB() {
		return powerFactorB;
	}

	public String getPowerFactorC() {
		return powerFactorC;
	}

	public String getPowerFactorZ() {
		return powerFactorZ;
	}

	public String getUab() {
		return Uab;
	}

	public void setUab(String uab) {
		Uab = uab;
	}

	public String getUbc() {
		return Ubc;
	}

	public void setUbc(String ubc) {
		Ubc = ubc;
	}

	public String getUca() {
		return Uca;
	}

	public void setUca(String uca) {
		Uca = uca;
	}

	/**
	 * Setters store readings exactly as given; no parsing or scaling happens until convertOnceData
	 * or createRecords runs.
	 */
	public void setUA(String uA) {
		UA = uA;
	}

	public void setUB(String uB) {
		UB = uB;
	}

	public void setUC(String uC) {
		UC = uC;
	}

	public void setIA(String iA) {
		IA = iA;
	}

	public void setIB(String iB) {
		IB = iB;
	}

	public void setIC(String iC) {
		IC = iC;
	}

	public void setPowerActiveA(String powerActiveA) {
		this.powerActiveA = powerActiveA;
	}

	public void setPowerActiveB(String powerActiveB) {
		this.powerActiveB = powerActiveB;
	}

	public void setPowerActiveC(String powerActiveC) {
		this.powerActiveC = powerActiveC;
	}

	public void setPowerReactiveA(String powerReactiveA) {
		this.powerReactiveA = powerReactiveA;
	}

	public void setPowerReactiveB(String powerReactiveB) {
		this.powerReactiveB = powerReactiveB;
	}

	public void setPowerReactiveC(String powerReactiveC) {
		this.powerReactiveC = powerReactiveC;
	}

	public void setPowerActiveZ(String powerActiveZ) {
		this.powerActiveZ = powerActiveZ;
	}

	public void setPowerReactiveZ(String powerReactiveZ) {
		this.powerReactiveZ = powerReactiveZ;
	}

	public void setPowerApparentZ(String powerApparentZ) {
		this.powerApparentZ = powerApparentZ;
	}

	public void setPowerFactorA(String powerFactorA) {
		this.powerFactorA = powerFactorA;
	}

	public void setPowerFactorB(String powerFactorB) {
		this.powerFactorB = powerFactorB;
	}

	public void setPowerFactorC(String powerFactorC) {
		this.powerFactorC = powerFactorC;
	}

	public void setPowerFactorZ(String powerFactorZ) {
		this.powerFactorZ = powerFactorZ;
	}

	public String getPowerApparentA() {
		return powerApparentA;
	}

	public void setPowerApparentA(String powerApparentA) {
		this.powerApparentA = powerApparentA;
	}

	public String getPowerApparentB() {
		return powerApparentB;
	}

	public void setPowerApparentB(String powerApparentB) {
		this.powerApparentB = powerApparentB;
	}

	public String getPowerApparentC() {
		return powerApparentC;
	}

	public void setPowerApparentC(String powerApparentC) {
		this.powerApparentC = powerApparentC;
	}

	/**
	 * Returns the raw switch code; the private getSwitchState(String) overload above is what turns
	 * that code into the 分/合 label.
	 */
	public String getSwitchState() {
		return switchState;
	}

	public void setSwitchState(String switchState) {
		this.switchState = switchState;
	}

	public String getUpperIsolationState() {
		return upperIsolationState;
	}

	public void setUpperIsolationState(String upperIsolationState) {
		this.upperIsolationState = upperIsolationState;
	}

	public String getDownIsolationState() {
		return downIsolationState;
	}

	public void setDownIsolationState(String downIsolationState) {
		this.downIsolationState = downIsolationState;
	}

	public String getGroundedState() {
		return groundedState;
	}

	public void setGroundedState(String groundedState) {
		this.groundedState = groundedState;
	}

	public String getHasPeople() {
		return hasPeople;
	}

	public void setHasPeople(String hasPeople) {
		this.hasPeople = hasPeople;
	}

	/**
	 * Uk is only stored and returned; neither convertOnceData nor createRecords reads it.
	 */
	public String getUk() {
		return Uk;
	}

	public void setUk(String uk) {
		Uk = uk;
	}

	/**
	 * The device protect state and the inverter protect state are held for callers; no method in
	 * this class reads them.
	 */
	public DeviceProtectState getDeviceProtectState() {
		return deviceProtectState;
	}

	public void setDeviceProtectState(DeviceProtectState deviceProtectState) {
		this.deviceProtectState = deviceProtectState;
	}

	public InverterEventHistoryData getInverterDeviceProtectState() {
		return inverterDeviceProtectState;
	}

	public void setInverterDeviceProtectState(InverterEventHistoryData inverterDeviceProtectState) {
		this.inverterDeviceProtectState = inverterDeviceProtectState;
	}

}
