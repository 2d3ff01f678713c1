/*
 * Holds one water-meter reading and, in createRecords, appends six data units in a fixed order.
 * Instantaneous and total flow are paired with their unit strings, and the other values are added
 * as bare values.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state;

import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.StateDataUnit;

/**
 * 水表
 */
public class DataRecordStateWater extends DataRecordState {

	private static final long serialVersionUID = -632716857207058969L;
	/** 压力 */
	private String press;
	/** 流速 */
	private String flowRate;
	/** 液位 */
	private String liquidLevel;
	/** 瞬时流量 */
	private String instantaneousFlow;
	/** 瞬时流量单位 */
	private String instantaneousFlowUnit;
	/** 总流量 */
	private String totalFlow;
	/** 总流量单位 */
	private String totalFlowUnit;
	
	/**
	 * Liquid level is added after the inherited temperature, so it is the sixth unit added here
	 * even though its field is declared third.
	 */
	@Override
	public void createRecords() {

		dataRecord.add(new StateDataUnit(press));//压力
		dataRecord.add(new StateDataUnit(flowRate));//流速
		dataRecord.add(new StateDataUnit(instantaneousFlow, instantaneousFlowUnit));//瞬时流量
		dataRecord.add(new StateDataUnit(totalFlow, totalFlowUnit));//累计流量
		dataRecord.add(new StateDataUnit(temperature));//温度
		dataRecord.add(new StateDataUnit(liquidLevel));//液位
	}

	public String getInstantaneousFlow() {
		return instantaneousFlow;
	}

	public void setInstantaneousFlow(String instantaneousFlow) {
		this.instantaneousFlow = instantaneousFlow;
	}

	public String getInstantaneousFlowUnit() {
		return instantaneousFlowUnit;
	}

	public void setInstantaneousFlowUnit(String instantaneousFlowUnit) {
		this.instantaneousFlowUnit = instantaneousFlowUnit;
	}

	public String getTotalFlow() {
		return totalFlow;
	}

	public void setTotalFlow(String totalFlow) {
		this.totalFlow = totalFlow;
	}

	public String getTotalFlowUnit() {
		return totalFlowUnit;
	}

	public void setTotalFlowUnit(String totalFlowUnit) {
		this.totalFlowUnit = totalFlowUnit;
	}

	/**
	 * Accessors keep the readings as raw strings, with no parsing.
	 */
	public String getPress() {
		return press;
	}

	public void setPress(String press) {
		this.press = press;
	}

	public String getFlowRate() {
		return flowRate;
	}

	public void setFlowRate(String flowRate) {
		this.flowRate = flowRate;
	}

	public String getLiquidLevel() {
		return liquidLevel;
	}

	public void setLiquidLevel(String liquidLevel) {
		this.liquidLevel = liquidLevel;
	}
}
