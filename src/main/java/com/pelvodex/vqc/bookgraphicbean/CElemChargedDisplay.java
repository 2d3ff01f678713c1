/*
 * Defines the live-line indicator element as an ElemntBase subclass with its own title and type
 * code 21. The three overrides only forward to the base class.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 带电显示器
 */
public class CElemChargedDisplay extends ElemntBase {

    public CElemChargedDisplay(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        // This is assigned after super(), so this title wins over any value the base constructor
        // left in titleName.
        titleName = "带电显示器";
        setType(21);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void getProoertyArrayValue() {
        // Pure delegation; the base method alone decides the result.
        super.getProoertyArrayValue();
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
