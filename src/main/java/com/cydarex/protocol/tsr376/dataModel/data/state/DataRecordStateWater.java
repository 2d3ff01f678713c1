/*
 * Holds one water meter reading as string fields and flattens it into StateDataUnit entries.
 * DataRecordStateEntity fills it through the setters, then createRecords appends to the dataRecord
 * list inherited from DataRecordState, pairing each flow value with its unit.
 */
package com.cydarex.protocol.tsr376.dataModel.data.state;

import com.cydarex.protocol.tsr376.dataModel.data.state.dataunit.StateDataUnit;

/**
 * 得到的水表仪表的数据状态项
 */
public class DataRecordStateWater extends DataRecordState {
	private static final long serialVersionUID = -632716857207058969L;
    /**
     * Values arrive as already decoded text. The two Unit fields hold the unit that createRecords
     * attaches to instantaneousFlow and totalFlow.
     */
    private String press;
    private String flowRate;
    private String instantaneousFlow;
    private String instantaneousFlowUnit;
    private String totalFlow;
    private String totalFlowUnit;
    private String liquidLevel;//液位

    /**
     * Adds six entries without clearing dataRecord first, at these positions: 0 press, 1 flowRate,
     * 2 instantaneousFlow with unit, 3 totalFlow with unit, 4 the inherited temperature, 5
     * liquidLevel. The heat meter class puts temperature last, so its index differs between device
     * types.
     */
    public void createRecords() {
        dataRecord.add(new StateDataUnit(press));
        dataRecord.add(new StateDataUnit(flowRate));
        dataRecord.add(new StateDataUnit(instantaneousFlow,instantaneousFlowUnit));
        dataRecord.add(new StateDataUnit(totalFlow,totalFlowUnit));
        dataRecord.add(new StateDataUnit(temperature));
        dataRecord.add(new StateDataUnit(liquidLevel));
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

    public String getLiquidLevel() {
        return liquidLevel;
    }

    public void setLiquidLevel(String liquidLevel) {
        this.liquidLevel = liquidLevel;
    }
}
