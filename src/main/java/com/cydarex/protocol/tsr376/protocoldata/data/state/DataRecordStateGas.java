/*
 * Gas reading record whose createRecords turns its string fields into data units in a fixed order,
 * so the fields must be set before that call.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state;

import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.StateDataUnit;

/**
 * @Description: 燃气实时数据bean
 */

public class DataRecordStateGas extends DataRecordState {
    private String instantaneousFlow; //瞬时流量
    /**
     * Each unit field is paired with its value field in a single data unit; press, flowRate and
     * smokeConcentration have no unit field.
     */
    private String instantaneousFlowUnit; //瞬时流量单位
    private String totalFlow; //总阀门流量
    private String totalFlowUnit; //总阀门流量单位
    private String press; //压力
    private String flowRate; //当前流速
    private String concentration; //浓度
    private String concentrationUnit; //浓度单位
    private String smokeConcentration; //烟感浓度

    /**
     * Nothing is cleared first, so a second call leaves fourteen units, with the first seven
     * repeated. Fields that were never set go in as null.
     */
    @Override
    public void createRecords() {
        // Appends seven units in this order: pressure, flow rate, instantaneous flow with its
        // unit, total flow with its unit, concentration with its unit, the inherited temperature
        // list, and smoke concentration. Any reader that picks units by position depends on this
        // order.
        dataRecord.add(new StateDataUnit(press));
        dataRecord.add(new StateDataUnit(flowRate));
        dataRecord.add(new StateDataUnit(instantaneousFlow, instantaneousFlowUnit));
        dataRecord.add(new StateDataUnit(totalFlow, totalFlowUnit));
        dataRecord.add(new StateDataUnit(concentration, concentrationUnit));
        // The temperature list is inherited and stays null unless setTemperature ran first.
        dataRecord.add(new StateDataUnit(temperature));
        dataRecord.add(new StateDataUnit(smokeConcentration));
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

    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }

    public String getConcentrationUnit() {
        return concentrationUnit;
    }

    public void setConcentrationUnit(String concentrationUnit) {
        this.concentrationUnit = concentrationUnit;
    }

    public String getSmokeConcentration() {
        return smokeConcentration;
    }

    public void setSmokeConcentration(String smokeConcentration) {
        this.smokeConcentration = smokeConcentration;
    }
}
