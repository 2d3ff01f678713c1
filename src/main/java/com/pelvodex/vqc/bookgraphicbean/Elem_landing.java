/*
 * Grounding element: only the base device data, with title "接地" and type code 7.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

public class Elem_landing extends ElemntBase {
    public Elem_landing(Id id, String timeOfDelivery, String specification, String manuFacturer) {
        super(id, timeOfDelivery, specification, manuFacturer);
        titleName = "接地";
        setType( 7);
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
