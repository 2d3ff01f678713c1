/*
 * Defines the capacitor element as an ElemntBase subclass that sets its own title and type code.
 * Its property and XML overrides only call the base versions.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 电容器
 */

public class CElemCapacitor extends ElemntBase {

    public CElemCapacitor(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        // This is set after super(), so it takes precedence over any title the base constructor
        // set.
        titleName = "电容器";
        // Code 6 keeps this class apart from the zero-sequence and three-phase capacitor classes,
        // which pass 10 and 33.
        setType(6);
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
        super.setDataToMainXML(element);
    }

}
