/*
 * Models a breaker element with four rating strings and an in-memory switch state. The constructor
 * appends five labelled detail lines and five editable entries after the base three.
 * setPropertyArray reads edited values back by position from the front of that list, and
 * getProoertyArrayValue rebuilds the list from the fields in the same order. setDataToMainXML
 * copies non-null ratings onto an Element. The two list methods and the constructor must keep one
 * entry order, or values land in the wrong fields.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

public class Elem_Breaker extends ElemntBase {
    //断路器额定电压、额定电流、分段能力、机械寿命

    @XStreamAlias(value = "Current")
    String ratedElectricity;//额定电流
    @XStreamAlias(value = "RatedVoltage")
    String ratedVoltage;//额定电压
    @XStreamAlias(value = "MechanicalLife")
    String mechanica_life;//机械寿命
    @XStreamAlias(value = "BreakAbility")
    String breakAbility;//分段能力
    int breakTime;//开断时间
    @XStreamAlias("ELEM_RT_DATA")
    int elemRtData;

    /**
     * Kept out of XStream output, so the state moves only through the property list and the detail
     * text; setDataToMainXML does not copy it either.
     */
    @XStreamOmitField
    int switch_state;//开关状态

    public Elem_Breaker(Id id, String timeOfDelivery, String specification, String manuFacturer, int switch_state, String rated_voltage, String rated_electricity, String mechanica_life, String break_ability, String elem_ver) {
        super(id, timeOfDelivery, specification, manuFacturer);
        this.switch_state = switch_state;
        this.ratedElectricity = rated_electricity;
        this.ratedVoltage = rated_voltage;
        this.mechanica_life = mechanica_life;
        this.breakAbility = break_ability;
        titleName = "断路器";
        setType( 5);
        // Appends to the base text, so the details read as the base three lines and then these
        // five. A switch state of 1 shows as "开关状态:1".
        detailText = String.format("%s%s", detailText, String.format("%s:%s\n%s:%s\n%s:%s\n%s:%s\n%s:%s\n",
                "开关状态", this.switch_state + "",
                "额定电压", this.ratedVoltage,
                "额定电流", this.ratedElectricity,
                "分段能力", this.breakAbility,
                "机械寿命", this.mechanica_life));
        // These become entries 3 to 7, after the base three. setPropertyArray and
        // getProoertyArrayValue both depend on this exact order.
        CElemPropertyBean b0 = new CElemPropertyBean("开关状态", CElemPropertyBean.viewType.Editext, null, this.switch_state + "");
        propertyArray.add(b0);
        CElemPropertyBean b1 = new CElemPropertyBean("额定电压", CElemPropertyBean.viewType.Editext, null, this.ratedVoltage);
        propertyArray.add(b1);
        CElemPropertyBean b2 = new CElemPropertyBean("额定电流", CElemPropertyBean.viewType.Editext, null, this.ratedElectricity);
        propertyArray.add(b2);
        CElemPropertyBean b3 = new CElemPropertyBean("分段能力", CElemPropertyBean.viewType.Editext, null, this.breakAbility);
        propertyArray.add(b3);
        CElemPropertyBean b4 = new CElemPropertyBean("机械寿命", CElemPropertyBean.viewType.Editext, null, this.mechanica_life);
        propertyArray.add(b4);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> fromDate) {
        super.setPropertyArray(fromDate);
        // Runs after the base has removed its three entries, so index 0 is now the switch state.
        // If any entry remains, all five must be present. parseInt throws NumberFormatException
        // for non-integer text such as "on". Example: 8 entries, the base takes three, this takes
        // five, and the list ends empty.
        if (fromDate.size() > 0) {
            this.switch_state = Integer.parseInt(fromDate.get(0).getValue());
            fromDate.remove(0);
            this.ratedVoltage = fromDate.get(0).getValue();
            fromDate.remove(0);
            this.ratedElectricity = fromDate.get(0).getValue();
            fromDate.remove(0);
            this.breakAbility = fromDate.get(0).getValue();
            fromDate.remove(0);
            this.mechanica_life = fromDate.get(0).getValue();
            fromDate.remove(0);
        }
    }

    @Override
    public void getProoertyArrayValue() {
        super.getProoertyArrayValue();
        // The base call has replaced propertyArray with a fresh three-entry list, so these five
        // are appended to it, giving eight entries in the constructor's order.
        CElemPropertyBean b0 = new CElemPropertyBean("开关状态", CElemPropertyBean.viewType.Editext, null, this.switch_state + "");
        propertyArray.add(b0);
        CElemPropertyBean b1 = new CElemPropertyBean("额定电压", CElemPropertyBean.viewType.Editext, null, this.ratedVoltage);
        propertyArray.add(b1);
        CElemPropertyBean b2 = new CElemPropertyBean("额定电流", CElemPropertyBean.viewType.Editext, null, this.ratedElectricity);
        propertyArray.add(b2);
        CElemPropertyBean b3 = new CElemPropertyBean("分段能力", CElemPropertyBean.viewType.Editext, null, this.breakAbility);
        propertyArray.add(b3);
        CElemPropertyBean b4 = new CElemPropertyBean("机械寿命", CElemPropertyBean.viewType.Editext, null, this.mechanica_life);
        propertyArray.add(b4);
    }

    @Override
    public void setDataToMainXML(Element ele) {
        super.setDataToMainXML(ele);
        // Null ratings are skipped, so ele keeps whatever value it already holds.
        if (this.ratedVoltage != null) {
            ele.setRatedVoltage(this.ratedVoltage);
        }
        if (this.ratedElectricity != null) {
            ele.setRateCurrent(this.ratedElectricity);
        }
        if (this.breakAbility != null) {
            ele.setBreakBility(this.breakAbility);
        }
        if (this.mechanica_life != null) {
            ele.setMechanica_life(this.mechanica_life);
        }
    }
}
