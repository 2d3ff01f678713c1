/*
 * Collects decoded state values for one device as loose strings and turns them into a typed record
 * on demand. Setters fill the fields, then createRecords reads the type of the inherited device.
 * It creates the matching power, gas, water, heat or soil record and copies in only the fields
 * that record type uses. Last it adds the shared time, name, device, id and water temperatures.
 * Values must be set before createRecords is called, and a missing device yields null instead of a
 * record.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit;

import com.cydarex.protocol.tsr376.protocoldata.data.state.BaseDataRecordState;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordState;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStateGas;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStateSolid;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStateWarm;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStateWater;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态量实体类，用于接收数据域数据
 */
public class DataRecordStateEntity extends BaseDataRecordState {

    /**
     * Read only by the t_power branch of createRecords, as are all fields from here through
     * powerApparentC; other device types drop them.
     */
    private String   UA;
    private String   UB;
    private String   UC;

    private String   IA;
    private String   IB;
    private String   IC;

    private String   Uab;

    private String   Ubc;

    private String   Uca;

    private String   powerActiveA;

    private String   powerActiveB;

    private String   powerActiveC;

    private String   powerReactiveA;

    private String   powerReactiveB;

    private String   powerReactiveC;

    private String   powerActiveZ;

    private String   powerReactiveZ;

    private String   powerApparentZ;

    private String   powerFactorZ;

    private String   powerFactorA;

    private String   powerFactorB;

    private String   powerFactorC;

    private String powerApparentA;

    private String powerApparentB;

    private String powerApparentC;

    /**
     * Instantaneous and total flow with their units, together with press and flowRate, are copied
     * into gas, water and heat records alike but never into power or soil records.
     */
    private String   instantaneousFlow;
    private String    instantaneousFlowUnit;

    private String totalFlow;
    private String    totalFlowUnit;

    /**
     * Concentration and its unit go only to gas records.
     */
    private String   concentration;
    private String    concentrationUnit;

    private String   press;

    private String   flowRate;

    /**
     * Every hot-prefixed field, units included, is used only by the heat branch.
     */
    private String   hotPowerFactor;
    private String   hotPowerFactorUnit;

    private String   hotGiveTemperature;

    private String   hotBackTemperature;

    private String   hotFlow;
    private String   hotFlowUnit;

    private String   hotOutPutFactor;

    /**
     * Gas-only, like concentration.
     */
    private String smokeConcentration;

    /**
     * The switch, isolation and grounding states and hasPeople are forwarded only to power
     * records.
     */
    private String   switchState;

    private String   upperIsolationState;

    private String   downIsolationState;

    private String   groundedState;

    private String   hasPeople;

    /**
     * Water-only.
     */
    private String liquidLevel;

    /**
     * A list of strings passed as one reference to power, gas, water and heat records; soil
     * records never get it.
     */
    private List<String> temperature;

    /**
     * Soil-only; it is the sole type-specific value of a soil record.
     */
    private String   immersion;

    /**
     * Both water temperatures are protected and, unlike the fields above, are copied into every
     * record createRecords returns, whatever the device type.
     */
    protected String inWaterTemperature; //进水温度
    protected String outWaterTemperature; //出水温度

    private String uk;

    /**
     * Both protection objects are parsed units of their own and reach only power records.
     */
    private DeviceProtectState deviceProtectState;

    private InverterEventHistoryData inverterDeviceProtectState;

    /**
     * Starts as an empty list, so it is non-null unless setDataRecord is given null; the setter
     * replaces the reference.
     */
    protected List<StateDataUnit> dataRecord = new ArrayList<>();


    /**
     * Returns the stored list itself, so changes made by the caller show up here.
     */
    public List<String> getTemperature() {
        return temperature;
    }

    /**
     * Builds the record for this device's type. It returns null without a device; otherwise it
     * picks a DataRecordState subclass by device type and copies that type's fields into it. It
     * then sets time, name, device, id and both water temperatures on whichever record was chosen.
     */
    public DataRecordState createRecords(){
        // Kept as the result when the device type matches no case below, so such a record carries
        // only the common fields set after the switch.
        DataRecordState dataRecordState = new DataRecordState();
        // Checked before the switch because device.getDevType() would throw NullPointerException
        // on a null device; the instance created above is then dropped.
        if (device == null) return null;
        // For example, a device of type t_water yields a DataRecordStateWater holding press,
        // flowRate, both flows with units, temperature and liquidLevel, with every power, gas-only
        // and heat value left out.
        switch (device.getDevType()) {
            case t_power: //三相电能表
                DataRecordStatePower statePower = new DataRecordStatePower();
                // The result variable is pointed at the subclass before filling, so the common
                // setters after the switch act on this same object.
                dataRecordState = statePower;
                statePower.setUA(UA);
                statePower.setUB(UB);
                statePower.setUC(UC);
                statePower.setIA(IA);
                statePower.setIB(IB);
                statePower.setIC(IC);
                statePower.setPowerActiveA(powerActiveA);
                statePower.setPowerActiveB(powerActiveB);
                statePower.setPowerActiveC(powerActiveC);
                statePower.setPowerReactiveA(powerReactiveA);
                statePower.setPowerReactiveB(powerReactiveB);
                statePower.setPowerReactiveC(powerReactiveC);
                statePower.setPowerActiveZ(powerActiveZ);
                statePower.setPowerReactiveZ(powerReactiveZ);
                statePower.setPowerApparentZ(powerApparentZ);
                statePower.setPowerFactorZ(powerFactorZ);
                statePower.setPowerFactorA(powerFactorA);
                statePower.setPowerFactorB(powerFactorB);
                statePower.setPowerFactorC(powerFactorC);
                statePower.setPowerApparentA(powerApparentA);
                statePower.setPowerApparentB(powerApparentB);
                statePower.setPowerApparentC(powerApparentC);
                statePower.setUab(Uab);
                statePower.setUbc(Ubc);
                statePower.setUca(Uca);
                statePower.setTemperature(temperature);
                statePower.setSwitchState(switchState);
                statePower.setUpperIsolationState(upperIsolationState);
                statePower.setDownIsolationState(downIsolationState);
                statePower.setGroundedState(groundedState);
                statePower.setHasPeople(hasPeople);
                // The two protection objects are forwarded only in this branch; other device types
                // never receive them.
                statePower.setDeviceProtectState(deviceProtectState);
                statePower.setInverterDeviceProtectState(inverterDeviceProtectState);
                break;
            case t_gas: //燃气表
                DataRecordStateGas gas = new DataRecordStateGas();
                dataRecordState = gas;
                // Gas is the only branch that adds concentration and smoke concentration to the
                // shared flow values.
                gas.setPress(press);
                gas.setFlowRate(flowRate);
                gas.setInstantaneousFlow(instantaneousFlow);
                gas.setInstantaneousFlowUnit(instantaneousFlowUnit);
                gas.setTotalFlow(totalFlow);
                gas.setTotalFlowUnit(totalFlowUnit);
                gas.setConcentration(concentration);
                gas.setConcentrationUnit(concentrationUnit);
                gas.setTemperature(temperature);
                gas.setSmokeConcentration(smokeConcentration);
                break;
            case t_water: //水表
                DataRecordStateWater water = new DataRecordStateWater();
                dataRecordState = water;
                // Water adds liquidLevel to the shared flow values and temperature.
                water.setPress(press);
                water.setFlowRate(flowRate);
                water.setInstantaneousFlow(instantaneousFlow);
                water.setInstantaneousFlowUnit(instantaneousFlowUnit);
                water.setTotalFlow(totalFlow);
                water.setTotalFlowUnit(totalFlowUnit);
                water.setTemperature(temperature);
                water.setLiquidLevel(liquidLevel);
                break;
            case t_warm: //热力表
                DataRecordStateWarm warm = new DataRecordStateWarm();
                dataRecordState = warm;
                // Heat adds the hot-prefixed values and hotOutPutFactor on top of the same flow
                // and pressure values that gas and water get.
                warm.setHotPowerFactor(hotPowerFactor);
                warm.setHotPowerFactorUnit(hotPowerFactorUnit);
                warm.setHotGiveTemperature(hotGiveTemperature);
                warm.setHotBackTemperature(hotBackTemperature);
                warm.setHotFlow(hotFlow);
                warm.setHotFlowUnit(hotFlowUnit);
                warm.setPress(press);
                warm.setFlowRate(flowRate);
                warm.setInstantaneousFlow(instantaneousFlow);
                warm.setInstantaneousFlowUnit(instantaneousFlowUnit);
                warm.setTotalFlow(totalFlow);
                warm.setTotalFlowUnit(totalFlowUnit);
                warm.setHotOutPutFactor(hotOutPutFactor);
                warm.setTemperature(temperature);
                break;
            case t_solid: //土壤表
                DataRecordStateSolid solid = new DataRecordStateSolid();
                dataRecordState = solid;
                // A soil record gets immersion and nothing else type-specific, not even
                // temperature.
                solid.setImmersion(immersion);
                break;
        }
        // These values come from the base class and are applied to every returned record,
        // including a plain DataRecordState when no case matched.
        dataRecordState.setTime(time);
        dataRecordState.setName(name);
        dataRecordState.setDevice(device);
        dataRecordState.setId(id);
        // Set for every device type, so even power and soil records carry the water temperatures.
        dataRecordState.setInWaterTemperature(inWaterTemperature);
        dataRecordState.setOutWaterTemperature(outWaterTemperature);
        return dataRecordState;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setTemperature(List<String> temperature) {
        this.temperature = temperature;
    }

    public void setUA(String UA) {
        this.UA = UA;
    }

    public void setUB(String UB) {
        this.UB = UB;
    }

    public void setUC(String UC) {
        this.UC = UC;
    }

    public void setIA(String IA) {
        this.IA = IA;
    }

    public void setIB(String IB) {
        this.IB = IB;
    }

    public void setIC(String IC) {
        this.IC = IC;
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

    public void setPowerApparentA(String powerApparentA) {
        this.powerApparentA = powerApparentA;
    }

    public void setPowerApparentB(String powerApparentB) {
        this.powerApparentB = powerApparentB;
    }

    public void setPowerApparentC(String powerApparentC) {
        this.powerApparentC = powerApparentC;
    }

    /**
     * Parameter names differ from the fields only by case, so no this qualifier is needed here or
     * in the next two setters.
     */
    public void setUab(String uab) {
        Uab = uab;
    }

    public void setUbc(String ubc) {
        Ubc = ubc;
    }

    public void setUca(String uca) {
        Uca = uca;
    }

    public void setInstantaneousFlow(String instantaneousFlow) {
        this.instantaneousFlow = instantaneousFlow;
    }

    public void setInstantaneousFlowUnit(String instantaneousFlowUnit) {
        this.instantaneousFlowUnit = instantaneousFlowUnit;
    }

    public void setTotalFlow(String totalFlow) {
        this.totalFlow = totalFlow;
    }

    public void setTotalFlowUnit(String totalFlowUnit) {
        this.totalFlowUnit = totalFlowUnit;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public void setFlowRate(String flowRate) {
        this.flowRate = flowRate;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }

    public void setHotPowerFactor(String hotPowerFactor) {
        this.hotPowerFactor = hotPowerFactor;
    }

    public void setHotGiveTemperature(String hotGiveTemperature) {
        this.hotGiveTemperature = hotGiveTemperature;
    }

    public void setHotBackTemperature(String hotBackTemperature) {
        this.hotBackTemperature = hotBackTemperature;
    }

    public void setHotFlow(String hotFlow) {
        this.hotFlow = hotFlow;
    }

    public void setHotOutPutFactor(String hotOutPutFactor) {
        this.hotOutPutFactor = hotOutPutFactor;
    }

    /**
     * Replaces the list created at construction with the caller's own list.
     */
    public void setDataRecord(List<StateDataUnit> dataRecord) {
        this.dataRecord = dataRecord;
    }

    public void setConcentrationUnit(String concentrationUnit) {
        this.concentrationUnit = concentrationUnit;
    }

    public void setHotPowerFactorUnit(String hotPowerFactorUnit) {
        this.hotPowerFactorUnit = hotPowerFactorUnit;
    }

    public void setHotFlowUnit(String hotFlowUnit) {
        this.hotFlowUnit = hotFlowUnit;
    }

    public void setSmokeConcentration(String smokeConcentration) {
        this.smokeConcentration = smokeConcentration;
    }

    public void setSwitchState(String switchState) {
        this.switchState = switchState;
    }

    public void setUpperIsolationState(String upperIsolationState) {
        this.upperIsolationState = upperIsolationState;
    }

    public void setDownIsolationState(String downIsolationState) {
        this.downIsolationState = downIsolationState;
    }

    public void setGroundedState(String groundedState) {
        this.groundedState = groundedState;
    }

    public void setHasPeople(String hasPeople) {
        this.hasPeople = hasPeople;
    }

    public void setLiquidLevel(String liquidLevel) {
        this.liquidLevel = liquidLevel;
    }

    public void setImmersion(String immersion) {
        this.immersion = immersion;
    }

    public void setInWaterTemperature(String inWaterTemperature) {
        this.inWaterTemperature = inWaterTemperature;
    }

    public void setOutWaterTemperature(String outWaterTemperature) {
        this.outWaterTemperature = outWaterTemperature;
    }

    public void setUk(String uk) {
        this.uk = uk;
    }

    /**
     * Only read by createRecords for power devices; other types ignore it.
     */
    public void setDeviceProtectState(DeviceProtectState deviceProtectState) {
        this.deviceProtectState = deviceProtectState;
    }

    public void setInverterDeviceProtectState(InverterEventHistoryData inverterDeviceProtectState) {
        this.inverterDeviceProtectState = inverterDeviceProtectState;
    }
}
