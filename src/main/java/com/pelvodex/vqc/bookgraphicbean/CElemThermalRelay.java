/*
 * Defines the thermal-relay element as an ElemntBase subclass. The constructor sets a title and
 * type code 35 after the base constructor runs, and the overrides only delegate.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 热继电器
 */
public class CElemThermalRelay extends ElemntBase {

    public CElemThermalRelay(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        // Assigned after super(), so this value is what stays in titleName.
        titleName = "热继电器";
        setType(35);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        // Writes exactly what ElemntBase writes.
        super.setDataToMainXML(element);
    }

}
