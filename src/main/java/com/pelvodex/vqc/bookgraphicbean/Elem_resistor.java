/*
 * Resistor element carrying only the base device data, with its own title and type code 1.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 电阻器
 */
public class Elem_resistor extends ElemntBase {
    public Elem_resistor(Id id, String timeOfDelivery, String specification, String manuFacturer) {
        super(id, timeOfDelivery, specification, manuFacturer);
        titleName = "电阻器";
        setType( 1);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> fromDate) {
        super.setPropertyArray(fromDate);
    }

    @Override
    public void setDataToMainXML(Element ele) {
        super.setDataToMainXML(ele);
    }
}
