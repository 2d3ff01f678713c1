/*
 * Defines the inductive-reactance element as an ElemntBase subclass with title and type code 18.
 * Its two overrides forward straight to ElemntBase.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 电感电抗
 */
public class CElemTance extends ElemntBase {

    public CElemTance(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        // This is set after super(), so it overrides any title from the base constructor.
        titleName = "电感电抗";
        setType(18);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        // Pure delegation to ElemntBase.
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
