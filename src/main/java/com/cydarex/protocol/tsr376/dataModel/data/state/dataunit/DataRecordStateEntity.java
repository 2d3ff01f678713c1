/*
 * Collects every field any device type might report in one flat object, then converts it into the
 * state class for the device's type. A decoder fills the fields it has through the setters.
 * createRecords reads the type from the inherited device and builds a DataRecordStatePower, Gas,
 * Water, Warm or Solid object. It copies across only the fields that type holds, then adds the
 * time, name, device and id shared by all. Fields that do not belong to the chosen type are
 * dropped, and apart from temperature, which has a getter, these private fields are read only
 * inside createRecords.
 */
package com.cydarex.protocol.tsr376.dataModel.data.state.dataunit;

import com.cydarex.protocol.tsr376.dataModel.data.state.BaseDataRecordState;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordState;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordStateGas;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordStatePower;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordStateSolid;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordStateWarm;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordStateWater;

import java.util.ArrayList;
import java.util.List;

public class DataRecordStateEntity extends BaseDataRecordState {
    protected List<StateDataUnit> dataRecord = new ArrayList<StateDataUnit>();
    /**
     * Every field from UA through powerReactiveZ is copied only in the t_power case. For any other
     * device type their values are ignored.
     */
    private String UA;
    private String UB;
    private String UC;
    private String IA;
    private String IB;
    private String IC;
    private String Uab;
    private String Ubc;
    private String Uca;
    private String powerApparentA;
    private String powerApparentB;
    private String powerApparentC;
    private String powerApparentZ;
    private String powerFactorA;
    private String powerFactorB;
    private String powerFactorC;
    private String powerFactorZ;
    private String powerActiveA;
    private String powerActiveB;
    private String powerActiveC;
    private String powerActiveZ;
    private String powerReactiveA;
    private String powerReactiveB;
    private String powerReactiveC;
    private String powerReactiveZ;
    /**
     * The only list-valued field. It is handed to setTemperature on the power, gas, water and warm
     * objects, while the solid case skips it.
     */
    private List<String> temperature;//温度数组
    /**
     * immersion reaches only the t_solid object.
     */
    private String immersion;//浸入深度
    /**
     * switchState and the four fields after it are copied only for t_power.
     */
    private String switchState;//开关量
    private String upperIsolationState;//上引线隔离功能
    private String downIsolationState;//下引线隔离功能
    private String groundedState;//接地
    private String hasPeople;//防人触功能
    /**
     * press and flowRate are copied for t_gas, t_water and t_warm alike.
     */
    private String press;//压力
    private String flowRate;//流速
    /**
     * concentration, concentrationUnit and smokeConcentration go only to t_gas.
     */
    private String concentration;//浓度
    /**
     * The hot fields and their units go only to t_warm.
     */
    private String hotPowerFactor; //热功率
    private String hotGiveTemperature; //供水温度
    private String hotBackTemperature; //回水温度
    private String hotFlow; //热流量
    private String hotOutPutFactor; //累计热量
    /**
     * The instantaneous and total flow values and their units are copied for t_gas, t_water and
     * t_warm, each value with its matching unit field.
     */
    private String instantaneousFlow;
    private String instantaneousFlowUnit;
    private String totalFlow;
    private String totalFlowUnit;

    private String concentrationUnit;
    private String hotPowerFactorUnit;
    private String hotFlowUnit;
    private String smokeConcentration;//烟雾浓度
    /**
     * liquidLevel is copied only for t_water.
     */
    private String liquidLevel;//液位
    public List<String> getTemperature(){
        return temperature;
    }

    /**
     * Returns null when no device is set, so callers must check before use. A device type with no
     * case leaves state as the plain DataRecordState made first, which still receives the shared
     * fields below. A null from getDevType would make this enum switch throw a
     * NullPointerException. This method does not call createRecords on the object it builds.
     */
    public DataRecordState createRecords(){
        // This default object is what is returned when no case matches; each case replaces it.
        DataRecordState state=new DataRecordState();
        if(this.device == null){
            return null;
        }
        // For example, with a device of type t_water, only press, flowRate, both flows with units,
        // temperature and liquidLevel are copied. A UA or concentration value set earlier never
        // appears in the result.
        switch (this.device.getDevType()){
            case t_power:
                DataRecordStatePower power = new DataRecordStatePower();
                power.setUA(this.UA);
                power.setUB(this.UB);
                power.setUC(this.UC);
                power.setIA(this.IA);
                power.setIB(this.IB);
                power.setIC(this.IC);
                power.setPowerActiveA(this.powerActiveA);
                power.setPowerActiveB(this.powerActiveB);
                power.setPowerActiveC(this.powerActiveC);
                power.setPowerReactiveA(this.powerReactiveA);
                power.setPowerReactiveB(this.powerReactiveB);
                power.setPowerReactiveC(this.powerReactiveC);
                power.setPowerActiveZ(this.powerActiveZ);
                power.setPowerReactiveZ(this.powerReactiveZ);
                power.setPowerApparentZ(this.powerApparentZ);
                power.setPowerFactorZ(this.powerFactorZ);
                power.setPowerFactorA(this.powerFactorA);
                power.setPowerFactorB(this.powerFactorB);
                power.setPowerFactorC(this.powerFactorC);
                power.setPowerApparentA(this.powerApparentA);
                power.setPowerApparentB(this.powerApparentB);
                power.setPowerApparentC(this.powerApparentC);
                power.setUab(this.Uab);
                power.setUbc(this.Ubc);
                power.setUca(this.Uca);
                power.setTemperature(this.temperature);
                power.setSwitchState(this.switchState);
                power.setUpperIsolationState(this.upperIsolationState);
                power.setDownIsolationState(this.downIsolationState);
                power.setGroundedState(this.groundedState);
                power.setHasPeople(this.hasPeople);
                state = power;

                break;
            case t_gas:
                DataRecordStateGas gas = new DataRecordStateGas();
                gas.setPress(this.press);
                gas.setFlowRate(this.flowRate);
                gas.setInstantaneousFlow(this.instantaneousFlow);
                gas.setInstantaneousFlowUnit(this.instantaneousFlowUnit);
                gas.setTotalFlow(this.totalFlow);
                gas.setTotalFlowUnit(this.totalFlowUnit);
                gas.setConcentration(this.concentration);
                gas.setConcentrationUnit(this.concentrationUnit);
                gas.setTemperature(this.temperature);
                gas.setSmokeConcentration(this.smokeConcentration);
                state = gas;
                break;
            case t_water:
                DataRecordStateWater water = new DataRecordStateWater();
                water.setPress(this.press);
                water.setFlowRate(this.flowRate);
                water.setInstantaneousFlow(this.instantaneousFlow);
                water.setInstantaneousFlowUnit(this.instantaneousFlowUnit);
                water.setTotalFlow(this.totalFlow);
                water.setTotalFlowUnit(this.totalFlowUnit);
                water.setTemperature(this.temperature);
                water.setLiquidLevel(liquidLevel);
                state = water;

                break;
            // t_warm takes press, flowRate and both flow readings as well as the hot fields, so a
            // heat meter carries the same flow fields as gas and water.
            case t_warm:
                DataRecordStateWarm warm = new DataRecordStateWarm();
                warm.setHotPowerFactor(this.hotPowerFactor);
                warm.setHotPowerFactorUnit(this.hotPowerFactorUnit);
                warm.setHotGiveTemperature(this.hotGiveTemperature);
                warm.setHotBackTemperature(this.hotBackTemperature);
                warm.setHotFlow(this.hotFlow);
                warm.setHotFlowUnit(this.hotFlowUnit);
                warm.setPress(this.press);
                warm.setFlowRate(this.flowRate);
                warm.setInstantaneousFlow(this.instantaneousFlow);
                warm.setInstantaneousFlowUnit(this.instantaneousFlowUnit);
                warm.setTotalFlow(this.totalFlow);
                warm.setTotalFlowUnit(this.totalFlowUnit);
                warm.setHotOutPutFactor(this.hotOutPutFactor);
                warm.setTemperature(this.temperature);
                state = warm;

                break;
            // t_solid copies immersion alone, so temperature and every other reading stay unset on
            // the solid object.
            case t_solid:
                DataRecordStateSolid solid = new DataRecordStateSolid();
                solid.setImmersion(this.immersion);
                state = solid;
                break;
        }
        // These four inherited values are set after the switch so that every branch, including the
        // no-match default, gets them. Moving them before the switch would lose them, because each
        // case replaces state with a new object.
        state.setTime(this.time);
        state.setName(this.name);
        state.setDevice(this.device);
        state.setId(this.id);
        return state;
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
     * Uab, Ubc and Uca are assigned without this. because the lower-case parameter names do not
     * shadow the fields.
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
     * Replaces the list reference; the previous list's contents are not carried over.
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
}
