/*
 * Holds one heat meter reading as string fields and turns it into an ordered list of state units.
 * DataRecordStateEntity fills the fields through the setters. createRecords then appends one
 * StateDataUnit per quantity to the dataRecord list inherited from DataRecordState, pairing a
 * value with its unit field where one exists. The temperature entry comes from the inherited
 * temperature field, not from a field declared here.
 */
package com.cydarex.protocol.tsr376.dataModel.data.state;

import com.cydarex.protocol.tsr376.dataModel.data.state.dataunit.StateDataUnit;

/**
 * 得到的热水仪表的数据状态项
 */
public class DataRecordStateWarm extends DataRecordState {
	private static final long serialVersionUID = 3227383321995172742L;
	/**
	 * Every quantity is kept as already decoded text. Nothing here parses or checks it, so a null
	 * field goes straight into the StateDataUnit constructor in createRecords.
	 */
	private String hotPowerFactor;
    private String hotGiveTemperature;
    private String hotBackTemperature;
    private String hotFlow;
    private String hotOutPutFactor;
    /**
     * Unit fields never get an entry of their own: hotPowerFactorUnit travels with hotPowerFactor,
     * and hotFlowUnit with hotFlow.
     */
    private String hotPowerFactorUnit;
    private String hotFlowUnit;
    private String press;
    private String flowRate;
    private String instantaneousFlow;
    private String instantaneousFlowUnit;
    private String totalFlow;
    private String totalFlowUnit;

    /**
     * Adds nine entries and does not clear dataRecord first. Positions follow this order: 0
     * hotPowerFactor with unit, 1 hotGiveTemperature, 2 hotBackTemperature, 3 hotFlow with unit, 4
     * press, 5 flowRate, 6 instantaneousFlow with unit, 7 totalFlow with unit, 8 the inherited
     * temperature. Reordering these lines shifts every later index. hotOutPutFactor gets no entry
     * and is reachable only through its getter.
     */
    public void createRecords() {
        dataRecord.add(new StateDataUnit(hotPowerFactor,hotPowerFactorUnit));
        dataRecord.add(new StateDataUnit(hotGiveTemperature));
        dataRecord.add(new StateDataUnit(hotBackTemperature));
        dataRecord.add(new StateDataUnit(hotFlow,hotFlowUnit));
        dataRecord.add(new StateDataUnit(press));
        dataRecord.add(new StateDataUnit(flowRate));
        dataRecord.add(new StateDataUnit(instantaneousFlow,instantaneousFlowUnit));
        dataRecord.add(new StateDataUnit(totalFlow,totalFlowUnit));
        dataRecord.add(new StateDataUnit(temperature));
    }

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
