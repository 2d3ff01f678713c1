/*
 * Contactor element: only the base device data, with title "接触器" and type code 32.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

public class Elem_contactor extends ElemntBase {
    public Elem_contactor(Id id, String timeOfDelivery, String specification, String manuFacturer) {
        super(id, timeOfDelivery, specification, manuFacturer);
        titleName = "接触器";
        setType( 32);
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
