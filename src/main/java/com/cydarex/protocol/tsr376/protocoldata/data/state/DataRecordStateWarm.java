/*
 * Holds one heat-supply reading, filled in through the setters, and turns it into nine data units
 * when createRecords runs. Each value that has a companion unit field is added together with that
 * unit. The others go in as bare values, and the inherited temperature comes last. hotOutPutFactor
 * is stored and returned but never emitted.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state;

import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.StateDataUnit;

/**
 * 供热
 */
public class DataRecordStateWarm extends DataRecordState {


	private static final long serialVersionUID = 3227383321995172742L;
	
	/** 热功率 */
	private String hotPowerFactor;
	/** 热功率单位 */
	private String hotPowerFactorUnit;
	/** 供水温度 */
	private String hotGiveTemperature;
	/** 回水温度 */
	private String hotBackTemperature;
	/** 热流量 */
	private String hotFlow;
	/** 热流量单位 */
	private String hotFlowUnit;
	/** 出力系数 */
	private String hotOutPutFactor;
	/** 压力 */
	private String press;
	/** 流速 */
	private String flowRate;
	/** 瞬时流量 */
	private String instantaneousFlow;
	/** 瞬时流量单位 */
	private String instantaneousFlowUnit;
	/** 总流量 */
	private String totalFlow;
	/** 总流量单位 */
	private String totalFlowUnit;
	
	
	@Override
	public void createRecords() {
		
		// Pairs thermal power with its unit string. The position of each add fixes where that
		// value sits in dataRecord, so inserting or reordering lines shifts every later unit.
		dataRecord.add(new StateDataUnit(hotPowerFactor, hotPowerFactorUnit));
		dataRecord.add(new StateDataUnit(hotGiveTemperature));
		dataRecord.add(new StateDataUnit(hotBackTemperature));
		dataRecord.add(new StateDataUnit(hotFlow, hotFlowUnit));
		// Pressure and flow rate have no unit fields, so they go in as bare values.
		dataRecord.add(new StateDataUnit(press));
		dataRecord.add(new StateDataUnit(flowRate));
		dataRecord.add(new StateDataUnit(instantaneousFlow, instantaneousFlowUnit));
		dataRecord.add(new StateDataUnit(totalFlow, totalFlowUnit));
		// temperature is not declared in this class and comes from DataRecordState; a null value
		// is passed on unchanged.
		dataRecord.add(new StateDataUnit(temperature));
	}
	
	/**
	 * Accessors store and return the strings unchanged; nothing here parses values or converts
	 * units.
	 */
	public String getHotPowerFactor() {
		return hotPowerFactor;
	}
	
	public void setHotPowerFactor(String hotPowerFactor) {
		this.hotPowerFactor = hotPowerFactor;
	}
	
	public String getHotGiveTemperature() {
		return hotGiveTemperature;
	}
	
	public void setHotGiveTemperature(String hotGiveTemperature) {
		this.hotGiveTemperature = hotGiveTemperature;
	}
	
	public String getHotBackTemperature() {
		return hotBackTemperature;
	}
	
	public void setHotBackTemperature(String hotBackTemperature) {
		this.hotBackTemperature = hotBackTemperature;
	}
	
	public String getHotFlow() {
		return hotFlow;
	}
	
	public void setHotFlow(String hotFlow) {
		this.hotFlow = hotFlow;
	}
	
	public String getHotOutPutFactor() {
		return hotOutPutFactor;
	}
	
	public void setHotOutPutFactor(String hotOutPutFactor) {
		this.hotOutPutFactor = hotOutPutFactor;
	}
	
	public String getHotPowerFactorUnit() {
		return hotPowerFactorUnit;
	}
	
	public void setHotPowerFactorUnit(String hotPowerFactorUnit) {
		this.hotPowerFactorUnit = hotPowerFactorUnit;
	}
	
	public String getHotFlowUnit() {
		return hotFlowUnit;
	}
	
	public void setHotFlowUnit(String hotFlowUnit) {
		this.hotFlowUnit = hotFlowUnit;
	}
	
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
}
