/*
 * Defines the diode element as an ElemntBase subclass whose constructor assigns a title and type
 * code 17. Its property and XML overrides only call the base implementation.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 二极管
 */
public class CElemDiode extends ElemntBase {

    public CElemDiode(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        // Set after the base constructor returns, so this value is the one that remains in
        // titleName.
        titleName = "二极管";
        setType(17);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void getProoertyArrayValue() {
        // Forwards unchanged, so it behaves exactly like the inherited method.
        super.getProoertyArrayValue();
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

    

}
