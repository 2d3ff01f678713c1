/*
 * Isolating-switch element: a Switch with its own title and type code 4 that adds no fields or
 * property entries.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 切线图对象的
 */
public class Elem_IsolatingSwitch1 extends Switch {
    public Elem_IsolatingSwitch1(Id id, String timeOfDelivery, String specification, String manuFacturer, int switch_state) {
        super(id, timeOfDelivery, specification, manuFacturer, switch_state);
        titleName = "隔离开关1";
        setType( 4);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element ele) {
        super.setDataToMainXML(ele);
    }
}
