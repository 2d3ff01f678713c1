/*
 * Defines the isolation drawer-unit element as an ElemntBase subclass. It sets a title and type
 * code 20 after construction and forwards every overridden call to the base class.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 隔离抽屉单元
 */
public class CElemCofferdam extends ElemntBase {

    public CElemCofferdam(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        // This follows super(), so it replaces any title set by the base constructor.
        titleName = "隔离抽屉单元";
        setType(20);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void getProoertyArrayValue() {
        super.getProoertyArrayValue();
    }

    @Override
    public void setDataToMainXML(Element element) {
        // Output is identical to ElemntBase's, because nothing is added around the call.
        super.setDataToMainXML(element);
    }

}
