/*
 * Defines the three-phase capacitor element as an ElemntBase subclass with title and type code 33.
 * Its overrides call the base methods and add nothing.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 三相电容器
 */
public class CElemThreeCapacitor extends ElemntBase {

    public CElemThreeCapacitor(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        // Set after super(), so it replaces any title the base constructor assigned.
        titleName = "三相电容器";
        // Code 33 separates this from the single capacitor (6) and zero-sequence capacitor (10)
        // classes.
        setType(33);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
