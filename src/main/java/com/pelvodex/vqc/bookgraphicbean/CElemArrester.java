/*
 * Defines the lightning-arrester element as an ElemntBase subclass. The constructor fixes the
 * element's title and type code, and every overridden method passes the call unchanged to the base
 * class.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 避雷针
 */
public class CElemArrester extends ElemntBase {

    /**
     * 避雷针构造函数
     */
    public CElemArrester(Id station, String disName, String dispName, String longName) {
        super(station, disName, dispName, longName);
        // This runs after super() returns, so the title and the type code set below replace any
        // value the base constructor assigned.
        titleName="避雷针";
        setType(27);
    }
    
    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        // Only forwards to the base method, so the list is handled exactly as in ElemntBase.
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
